package com.hi.ws.merge;

/**
 * How the values of a field group are merged.
 */
public enum MergeStrategy
{
	/**
	 * Each field takes the first non-empty value, in record order.
	 */
	FIRST_NON_NULL,

	/**
	 * All fields of the group are taken from one record.
	 */
	FULL
}
