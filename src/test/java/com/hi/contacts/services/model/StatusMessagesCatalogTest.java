/*
 * Checks two factories of StatusMessagesCatalog. SUGGESTION_SCORE puts the score into a CLIENT-100
 * message. SOAP_FAULT builds a CLIENT-31 message from the exception's simple class name and text,
 * turning CR LF, LF and CR each into one space, and uses the cause's class and message when the
 * text is null.
 */
package com.hi.contacts.services.model;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.Test;

public class StatusMessagesCatalogTest {

	@Test
	public void suggestionScoreCarriesTheScore() {
		final StatusMessage message = StatusMessagesCatalog.SUGGESTION_SCORE(87);
		assertEquals("CLIENT-100", message.getCode());
		assertEquals("suggestion_score=87", message.getMessage());
	}

	@Test
	public void soapFaultFlattensLineBreaksAndFallsBackToTheCause() {
		final StatusMessage flattened = StatusMessagesCatalog.SOAP_FAULT(new IllegalStateException("a\r\nb\nc\rd"));
		assertEquals("CLIENT-31", flattened.getCode());
		assertEquals("IllegalStateException: a b c d", flattened.getMessage());

		final StatusMessage fromCause = StatusMessagesCatalog.SOAP_FAULT(new RuntimeException(null, new IOException("closed")));
		assertEquals("RuntimeException: IOException: closed", fromCause.getMessage());
	}
}
