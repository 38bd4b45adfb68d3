/*
 * Holds the MergeSession to end; with no accessors, only JAXB fills and reads the session field.
 */
package com.hi.ws.merge;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Request wrapper of closeSession.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CloseSession
{
	protected MergeSession session;
}
