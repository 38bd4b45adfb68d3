/*
 * Carries the MergeSession returned by createSession, whose sessionId identifies the session in
 * later calls.
 */
package com.hi.ws.merge;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Response wrapper of createSession.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CreateSessionResponse
{
	protected MergeSession session;
}
