package com.hi.contacts.services.model;

import java.util.Arrays;
import java.util.List;

/**
 * The columns of a data set, in the order of the values of each record.
 */
public final class DataSetMetaData {

	private final List<ColumnMetaData> _columns;

	public DataSetMetaData(final ColumnMetaData... columns) {
		_columns = Arrays.asList(columns);
	}

	public List<ColumnMetaData> getColumns() {
		return _columns;
	}

	public ColumnMetaData getColumnMetaData(final int index) {
		return _columns.get(index);
	}
}
