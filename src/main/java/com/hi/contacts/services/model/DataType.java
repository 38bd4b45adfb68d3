package com.hi.contacts.services.model;

/**
 * The type of a column's values, which decides how they are sent as text and read back.
 */
public enum DataType {
	BOOLEAN, NUMBER, DATE, STRING
}
