/*
 * Configures one group of fields for merging: the MergeStrategy that applies, the field names the
 * group covers, and two named fields, trafficLightField and lastUpdatedField.
 * MergeConfiguration.FieldGroups holds a list of these.
 */
package com.hi.ws.merge;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class FieldGroupConfiguration
{
	protected MergeStrategy strategy;
	/**
	 * Null until set; names are then added through getFieldNames().getFieldName().
	 */
	protected FieldNames fieldNames;
	protected String trafficLightField;
	protected String lastUpdatedField;

	public MergeStrategy getStrategy()
	{
		return strategy;
	}

	public void setStrategy(MergeStrategy value)
	{
		this.strategy = value;
	}

	public FieldNames getFieldNames()
	{
		return fieldNames;
	}

	public void setFieldNames(FieldNames value)
	{
		this.fieldNames = value;
	}

	public String getTrafficLightField()
	{
		return trafficLightField;
	}

	public void setTrafficLightField(String value)
	{
		this.trafficLightField = value;
	}

	public String getLastUpdatedField()
	{
		return lastUpdatedField;
	}

	public void setLastUpdatedField(String value)
	{
		this.lastUpdatedField = value;
	}

	/**
	 * Holder so the names marshal as repeated fieldName elements inside one fieldNames element.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class FieldNames
	{
		protected List<String> fieldName;

		public List<String> getFieldName()
		{
			// Created on first call; with no setter, names are added to the returned list.
			if (fieldName == null)
			{
				fieldName = new ArrayList<String>();
			}
			return fieldName;
		}
	}
}
