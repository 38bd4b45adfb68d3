/*
 * Maps free-text gender indications to MALE, FEMALE or UNKNOWN. find lowercases the input and
 * checks it against each constant's alias set in declaration order. It returns UNKNOWN for null or
 * unmatched input, and getName returns the display name given first to the constructor.
 */
package com.hi.contacts.services.model;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eobjects.metamodel.util.HasName;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents the basic gender categories.
 */
public enum Gender implements HasName {

	MALE("Male", "m", "man", "male", "boy", "herr", "h", "mand", "mann"),

	FEMALE("Female", "v", "f", "woman", "female", "girl", "vrouw", "kvinde", "k"),

	/**
	 * The default / null value
	 */
	UNKNOWN("UnknownGender");

	private static final Logger logger = LoggerFactory.getLogger(Gender.class);

	private final Set<String> _genderIndications;
	private final String _genderName;

	/**
	 * The first argument is the display name and the rest are aliases; UNKNOWN passes none, so its
	 * set is empty and find can never match it directly.
	 */
	private Gender(final String gender, final String... genderIndications) {
		_genderName = gender;
		// aliases in several languages that may help determining the gender
		final List<String> list = Arrays.asList(genderIndications);
		_genderIndications = new HashSet<String>(list);
	}

	public static Gender find(final String gender) {
		if (gender == null) {
			logger.debug("Gender was null, returning UNKNOWN");
			return UNKNOWN;
		}

		logger.debug("Resolving gender with indication {}", gender);
		for (Gender g : Gender.values()) {
			// Aliases are stored lowercase, so "Man" matches MALE, but there is no trimming, so "
			// m" falls through to UNKNOWN.
			if (g._genderIndications.contains(gender.toLowerCase())) {
				return g;
			}
		}

		logger.debug("No match found for '{}', returning {}.", gender, UNKNOWN);
		return UNKNOWN;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eobjects.metamodel.util.HasName#getName()
	 */
	@Override
	public String getName() {
		return _genderName;
	}
}
