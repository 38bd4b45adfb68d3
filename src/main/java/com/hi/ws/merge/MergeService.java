/*
 * Builds a JAX-WS proxy for HIqualityMergeWorldWide from a caller-supplied WSDL URL and service
 * QName.
 */
package com.hi.ws.merge;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the merge service described by merge.wsdl beside this class.
 */
@WebServiceClient(name = "MergeService", targetNamespace = "http://www.humaninference.com/HIqualityMergeWorldWide/v1", wsdlLocation = "merge.wsdl")
public class MergeService extends Service
{

	public MergeService(final URL wsdlLocation, final QName serviceName)
	{
		super(wsdlLocation, serviceName);
	}

	@WebEndpoint(name = "MergePort")
	public HIqualityMergeWorldWide getMergePort()
	{
		// Looks up MergePort in the merge namespace; each call on the returned proxy becomes a
		// SOAP request through the wrapper classes.
		return super.getPort(new QName("http://www.humaninference.com/HIqualityMergeWorldWide/v1", "MergePort"), HIqualityMergeWorldWide.class);
	}
}
