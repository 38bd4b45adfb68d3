/*
 * Unchecked, so service methods can throw it without declaring it; the thrower supplies the whole
 * message.
 */
package com.hi.contacts.services.exceptions;

/**
 * No connection to the server.
 */
public class NoConnectionException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public NoConnectionException(String message) {
        super(message);
    }
}
