/*
 * Stores the two records' ids, values and score as given in final fields. The value arrays are
 * kept as passed, not copied, so the getters return those same arrays.
 */
package com.hi.contacts.services.model;

/**
 * Two records found to be duplicates, with their typed values and their similarity score (0 to
 * 100).
 */
public final class DuplicatePair {

	/**
	 * Each id belongs with the values array of the same number.
	 */
	private final String _recordId1;
	private final Object[] _values1;
	private final String _recordId2;
	private final Object[] _values2;
	private final int _score;

	public DuplicatePair(final String recordId1, final Object[] values1, final String recordId2,
			final Object[] values2, final int score) {
		_recordId1 = recordId1;
		_values1 = values1;
		_recordId2 = recordId2;
		_values2 = values2;
		_score = score;
	}

	public String getRecordId1() {
		return _recordId1;
	}

	public Object[] getValues1() {
		return _values1;
	}

	public String getRecordId2() {
		return _recordId2;
	}

	public Object[] getValues2() {
		return _values2;
	}

	public int getScore() {
		return _score;
	}
}
