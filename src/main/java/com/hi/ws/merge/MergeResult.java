/*
 * Result of merge: one merged Record and a StatusMessages holder with a list of StatusMessage
 * codes and remarks.
 */
package com.hi.ws.merge;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class MergeResult
{
	protected Record mergedRecord;
	/**
	 * Null when the reply has no statusMessages element, so check getStatusMessages for null
	 * before reading its list.
	 */
	protected StatusMessages statusMessages;

	public Record getMergedRecord()
	{
		return mergedRecord;
	}

	public void setMergedRecord(Record value)
	{
		this.mergedRecord = value;
	}

	public StatusMessages getStatusMessages()
	{
		return statusMessages;
	}

	public void setStatusMessages(StatusMessages value)
	{
		this.statusMessages = value;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	public static class StatusMessages
	{
		protected List<StatusMessage> statusMessage;

		public List<StatusMessage> getStatusMessage()
		{
			// Lazily created, so a holder without entries yields an empty list.
			if (statusMessage == null)
			{
				statusMessage = new ArrayList<StatusMessage>();
			}
			return statusMessage;
		}
	}
}
