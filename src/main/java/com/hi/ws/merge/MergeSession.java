/*
 * Identifies a merge session by sessionId; createSession returns it, and merge and closeSession
 * take it back.
 */
package com.hi.ws.merge;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class MergeSession
{
	protected String sessionId;

	public String getSessionId()
	{
		return sessionId;
	}

	public void setSessionId(String value)
	{
		this.sessionId = value;
	}
}
