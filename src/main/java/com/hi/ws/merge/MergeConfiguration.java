/*
 * Top of a merge configuration, sent through createSession: a FieldGroups holder listing
 * FieldGroupConfiguration entries.
 */
package com.hi.ws.merge;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class MergeConfiguration
{
	/**
	 * Null until a FieldGroups is set; getFieldGroups does not create it.
	 */
	protected FieldGroups fieldGroups;

	public FieldGroups getFieldGroups()
	{
		return fieldGroups;
	}

	public void setFieldGroups(FieldGroups value)
	{
		this.fieldGroups = value;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	public static class FieldGroups
	{
		protected List<FieldGroupConfiguration> fieldGroup;

		public List<FieldGroupConfiguration> getFieldGroup()
		{
			// Created on first call; groups are added to the returned list.
			if (fieldGroup == null)
			{
				fieldGroup = new ArrayList<FieldGroupConfiguration>();
			}
			return fieldGroup;
		}
	}
}
