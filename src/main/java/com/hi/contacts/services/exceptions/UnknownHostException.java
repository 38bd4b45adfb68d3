package com.hi.contacts.services.exceptions;

/**
 * The server's host name is unknown.
 */
public class UnknownHostException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public UnknownHostException(String message) {
        super(message);
    }
}
