/*
 * One status entry of a merge result, a code string plus a remark; MergeResult.StatusMessages
 * lists them.
 */
package com.hi.ws.merge;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class StatusMessage
{
	protected String code;
	protected String remark;

	public String getCode()
	{
		return code;
	}

	public void setCode(String value)
	{
		this.code = value;
	}

	public String getRemark()
	{
		return remark;
	}

	public void setRemark(String value)
	{
		this.remark = value;
	}
}
