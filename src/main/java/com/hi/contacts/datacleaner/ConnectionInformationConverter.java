/*
 * Converts a ConnectionInformation to and from text. toString relies on
 * ConnectionInformation.toString writing the same TYPE:hostname:port layout that fromString reads,
 * so a value makes the round trip.
 */
package com.hi.contacts.datacleaner;

import com.hi.contacts.security.ConnectionInformation;
import com.hi.contacts.security.ConnectionInformationType;

import org.eobjects.analyzer.beans.api.Converter;

/**
 * Lets the host store a connection as text, in the form "TYPE:hostname:port", for example
 * "ON_PREMISE:localhost:8090".
 */
public class ConnectionInformationConverter implements Converter<ConnectionInformation> {

	@Override
	public ConnectionInformation fromString(Class<?> type, String serializedForm) {
		// The text is split at every colon, so a host name that contains a colon gives more than
		// three parts and is rejected.
		final String[] parts = serializedForm.trim().split(":");
		if (parts.length != 3) {
			throw new IllegalArgumentException("Expected TYPE:hostname:port, got: " + serializedForm);
		}
		// valueOf is case-sensitive and throws IllegalArgumentException for an unknown type. A
		// port that is not an integer fails in parseInt below.
		final ConnectionInformationType connectionType = ConnectionInformationType.valueOf(parts[0]);
		return new ConnectionInformation(connectionType, parts[1], Integer.parseInt(parts[2]));
	}

	@Override
	public String toString(ConnectionInformation connection) {
		return connection.toString();
	}
}
