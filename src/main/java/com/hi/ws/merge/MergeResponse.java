/*
 * Holds the MergeResult that merge returns, read by JAX-WS through its result field.
 */
package com.hi.ws.merge;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Response wrapper of merge.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MergeResponse
{
	protected MergeResult result;
}
