/*
 * Carries the MergeConfiguration passed to createSession; only JAXB, through field access, reads
 * or writes it.
 */
package com.hi.ws.merge;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Request wrapper of createSession.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CreateSession
{
	protected MergeConfiguration configuration;
}
