/*
 * Pairs a code with its message in final fields.
 */
package com.hi.contacts.services.model;

/**
 * A status code with its human friendly message.
 */
public final class StatusMessage {

	private final String _code;
	private final String _message;

	public StatusMessage(final String code, final String message) {
		_code = code;
		_message = message;
	}

	public String getCode() {
		return _code;
	}

	public String getMessage() {
		return _message;
	}

	@Override
	public String toString() {
		// For example, code "42" with message "Not found" prints as "42: Not found".
		return _code + ": " + _message;
	}
}
