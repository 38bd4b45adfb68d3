package com.hi.contacts.services.exceptions;

import com.hi.contacts.security.ConnectionInformation;

/**
 * The server refused the login of the given connection.
 */
public class InvalidCredentialsException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public InvalidCredentialsException(ConnectionInformation connectionInformation) {
        super("Invalid credentials for connection: " + connectionInformation);
    }
}
