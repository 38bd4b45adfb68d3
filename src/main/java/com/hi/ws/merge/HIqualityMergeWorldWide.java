/*
 * Declares the JAX-WS operations of the merge client. createSession sends a MergeConfiguration and
 * returns a MergeSession; merge takes that session with a list of Record objects and returns a
 * MergeResult; closeSession sends the session back and returns nothing.
 */
package com.hi.ws.merge;

import java.util.List;

import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Port type of the merge service. A session holds a merge configuration until it is closed.
 */
@WebService(name = "HIqualityMergeWorldWide", targetNamespace = "http://www.humaninference.com/HIqualityMergeWorldWide/v1")
@XmlSeeAlso(ObjectFactory.class)
public interface HIqualityMergeWorldWide
{

	/**
	 * The RequestWrapper and ResponseWrapper classes name the JAXB beans JAX-WS builds around
	 * parameters and results, so the names here line up with their fields, such as configuration
	 * in CreateSession and session in CreateSessionResponse.
	 */
	@WebResult(name = "session")
	@RequestWrapper(localName = "createSession", targetNamespace = "http://www.humaninference.com/HIqualityMergeWorldWide/v1", className = "com.hi.ws.merge.CreateSession")
	@ResponseWrapper(localName = "createSessionResponse", targetNamespace = "http://www.humaninference.com/HIqualityMergeWorldWide/v1", className = "com.hi.ws.merge.CreateSessionResponse")
	MergeSession createSession(@WebParam(name = "configuration") MergeConfiguration configuration);

	/**
	 * The records list goes out as repeated record elements inside the Merge wrapper, matching its
	 * record field.
	 */
	@WebResult(name = "result")
	@RequestWrapper(localName = "merge", targetNamespace = "http://www.humaninference.com/HIqualityMergeWorldWide/v1", className = "com.hi.ws.merge.Merge")
	@ResponseWrapper(localName = "mergeResponse", targetNamespace = "http://www.humaninference.com/HIqualityMergeWorldWide/v1", className = "com.hi.ws.merge.MergeResponse")
	MergeResult merge(@WebParam(name = "session") MergeSession session, @WebParam(name = "record") List<Record> records);

	/**
	 * Has no WebResult because the operation is void and its CloseSessionResponse wrapper has no
	 * fields.
	 */
	@RequestWrapper(localName = "closeSession", targetNamespace = "http://www.humaninference.com/HIqualityMergeWorldWide/v1", className = "com.hi.ws.merge.CloseSession")
	@ResponseWrapper(localName = "closeSessionResponse", targetNamespace = "http://www.humaninference.com/HIqualityMergeWorldWide/v1", className = "com.hi.ws.merge.CloseSessionResponse")
	void closeSession(@WebParam(name = "session") MergeSession session);
}
