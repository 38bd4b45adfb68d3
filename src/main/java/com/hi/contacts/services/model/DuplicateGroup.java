package com.hi.contacts.services.model;

import java.util.List;

/**
 * Records linked through duplicate pairs, with all their pairs.
 */
public final class DuplicateGroup {

	private final String _name;
	private final List<DuplicatePair> _pairs;

	public DuplicateGroup(final String name, final List<DuplicatePair> pairs) {
		_name = name;
		_pairs = pairs;
	}

	public String getName() {
		return _name;
	}

	public List<DuplicatePair> getPairs() {
		return _pairs;
	}
}
