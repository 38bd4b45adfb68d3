/*
 * Holds the session and the records sent to merge, in the fields session and record.
 */
package com.hi.ws.merge;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Request wrapper of merge.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Merge
{
	protected MergeSession session;
	protected List<Record> record;
}
