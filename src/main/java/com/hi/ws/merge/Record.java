/*
 * A record as a list of key and value entries inside a Values holder; Merge sends these, and
 * MergeResult returns one as mergedRecord.
 */
package com.hi.ws.merge;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class Record
{
	/**
	 * Null until set, so callers set a Values before calling getValues().getEntry().
	 */
	protected Values values;

	public Values getValues()
	{
		return values;
	}

	public void setValues(Values value)
	{
		this.values = value;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Values
	{
		protected List<Entry> entry;

		public List<Entry> getEntry()
		{
			// Created on first call; entries keep list order, and nothing here stops two entries
			// sharing a key.
			if (entry == null)
			{
				entry = new ArrayList<Entry>();
			}
			return entry;
		}

		@XmlAccessorType(XmlAccessType.FIELD)
		public static class Entry
		{
			protected String key;
			/**
			 * Declared Object, so the XML type of the value depends on the object stored at run
			 * time.
			 */
			protected Object value;

			public String getKey()
			{
				return key;
			}

			public void setKey(String value)
			{
				this.key = value;
			}

			public Object getValue()
			{
				return value;
			}

			public void setValue(Object value)
			{
				this.value = value;
			}
		}
	}
}
