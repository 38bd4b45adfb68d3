package com.hi.contacts.services.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The status messages that came with one result, in the order they were added.
 */
public final class StatusMessages {

	private final List<StatusMessage> _messages = new ArrayList<StatusMessage>();

	public void addMessage(final String code, final String remark) {
		_messages.add(new StatusMessage(code, remark));
	}

	@Override
	public String toString() {
		return _messages.toString();
	}
}
