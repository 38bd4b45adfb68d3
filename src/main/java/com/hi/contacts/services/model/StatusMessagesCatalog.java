/*
 * Holds fixed StatusMessage constants keyed by CLIENT- codes, plus factory methods that build
 * messages from a score or an exception. Each exception factory logs the exception at error level
 * and then hands it to createMessage. createMessage yields "SimpleName: message" with line breaks
 * flattened to spaces, falling back to the cause's text when the message is empty. The class has
 * only static members and cannot be instantiated.
 */
package com.hi.contacts.services.model;

import java.net.SocketTimeoutException;

import javax.xml.stream.XMLStreamException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides a catalog of human friendly status messages that are often return
 * from contacts web service API calls.
 */
public final class StatusMessagesCatalog {

	private static final Logger logger = LoggerFactory.getLogger(StatusMessagesCatalog.class);

	public static final StatusMessage NO_COUNTRY = new StatusMessage("CLIENT-001",
			"No valid country specified, returning empty result");
	public static final StatusMessage NO_NAME_PARTS = new StatusMessage("CLIENT-002",
			"No name or name parts specified, returning empty result");
	public static final StatusMessage NO_ADDRESS_PARTS = new StatusMessage("CLIENT-003",
			"No address parts specified, returning empty result");
	public static final StatusMessage NO_EMAIL = new StatusMessage("CLIENT-004",
			"No email address specified, returning empty result");
	public static final StatusMessage NO_PHONE = new StatusMessage("CLIENT-005",
			"No phone number specified, returning empty result");
	public static final StatusMessage NO_IBAN = new StatusMessage("CLIENT-006", "No IBAN specified, returning empty result");
	public static final StatusMessage NO_TENANT = new StatusMessage("CLIENT-007",
			"No tenant specified, returning empty result");
	public static final StatusMessage NO_SEARCH_INPUT = new StatusMessage("CLIENT-008",
			"No search input specified, returning empty result");

	/**
	 * Builds a new message on every call, since the text depends on the argument; a score of 0.85
	 * gives "suggestion_score=0.85".
	 */
	public static StatusMessage SUGGESTION_SCORE(final Number score) {
		return new StatusMessage("CLIENT-100", "suggestion_score=" + score);
	}

	public static final StatusMessage POSSIBLE_COMPANY = new StatusMessage("CLIENT-101",
			"Input was found to be a possible company name");

	public static final StatusMessage SEARCH_FAILURE = new StatusMessage("CLIENT-102",
			"Search failed. Please check the logfiles on the server.");
	
	public static final StatusMessage NOT_ENOUGH_SEARCH_DATA =
			new StatusMessage("CLIENT-103", "Not enough search data provided to be able to search (code -102).");
	
	public static final StatusMessage NO_SEARCH_RESULT =
			new StatusMessage("CLIENT-104", "Search data not specific enough, maximum evaluation was exceeded (code -100).");

	public static final StatusMessage NO_SUGGESTIONS_IN_RESPONSE = new StatusMessage("CLIENT-201",
			"No suggestions in response");

	/**
	 * Accepts any Exception, so callers can pass whatever fault type their SOAP stack throws; the
	 * code CLIENT-31 is the same regardless of type.
	 */
	public static StatusMessage SOAP_FAULT(Exception e) {
		logger.error("Creating message for SOAP fault exception", e);
		final String message = createMessage(e);
		return new StatusMessage("CLIENT-31", message);
	}

	public static StatusMessage XML_STREAM_EXCEPTION(XMLStreamException e) {
		logger.error("Creating message for XML stream exception", e);
		final String message = createMessage(e);
		return new StatusMessage("CLIENT-32", message);
	}

	public static StatusMessage READ_TIMED_OUT(SocketTimeoutException e) {
		logger.error("The response not recieved from the server", e);
		final String message = createMessage(e);
		return new StatusMessage("CLIENT-33", message);
	}

	/**
	 * Recurses into the cause only when this throwable's message is null or empty, and the cause's
	 * full "SimpleName: message" string becomes this message. So an exception with an empty
	 * message wrapping a SocketTimeoutException("Read timed out") yields "XException:
	 * SocketTimeoutException: Read timed out", where XException is the outer class's simple name.
	 * With no message and no cause, the text ends in "null".
	 */
	private static String createMessage(final Throwable throwable) {

		String message = throwable.getMessage();

		if ((message == null || message.length() == 0) && throwable.getCause() != null) {
			message = createMessage(throwable.getCause());
		}

		if (message != null) {
			// "\r\n" is replaced first so a CRLF break becomes one space rather than two; the
			// single "\n" and "\r" passes then catch the remaining bare breaks.
			message = message.replaceAll("\r\n", " ");
			message = message.replaceAll("\n", " ");
			message = message.replaceAll("\r", " ");
		}

		return throwable.getClass().getSimpleName() + ": " + message;
	}

	private StatusMessagesCatalog() {
	}
}
