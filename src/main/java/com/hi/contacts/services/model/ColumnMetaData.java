package com.hi.contacts.services.model;

/**
 * A column of a data set: its name, the type of its values and its weight in duplicate detection
 * (0 leaves the column out).
 */
public final class ColumnMetaData {

	private final String _name;
	private final DataType _dataType;
	private final int _weight;

	public ColumnMetaData(final String name, final DataType dataType, final int weight) {
		_name = name;
		_dataType = dataType;
		_weight = weight;
	}

	public String getName() {
		return _name;
	}

	public DataType getDataType() {
		return _dataType;
	}

	public int getWeight() {
		return _weight;
	}
}
