/*
 * Checks that Gender.find matches aliases such as "Herr", "VROUW" or "f" in any letter case,
 * returns UNKNOWN for null, for unmatched text and for UNKNOWN's own name, and that getName gives
 * each constant's display name.
 */
package com.hi.contacts.services.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GenderTest {

	@Test
	public void findsAliasesInAnyCaseAndFallsBackToUnknown() {
		assertEquals(Gender.MALE, Gender.find("Herr"));
		assertEquals(Gender.MALE, Gender.find("M"));
		assertEquals(Gender.FEMALE, Gender.find("VROUW"));
		assertEquals(Gender.FEMALE, Gender.find("f"));
		assertEquals(Gender.UNKNOWN, Gender.find(null));
		assertEquals(Gender.UNKNOWN, Gender.find("robot"));
		assertEquals(Gender.UNKNOWN, Gender.find("UnknownGender"));
		assertEquals("Female", Gender.FEMALE.getName());
		assertEquals("UnknownGender", Gender.UNKNOWN.getName());
	}
}
