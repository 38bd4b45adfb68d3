/*
 * Builds a JAX-WS proxy for HiQualityService from a WSDL URL and service QName supplied by the
 * caller.
 */
package com.hi.ws.identify;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the duplicate detection service described by identify.wsdl beside this class.
 */
@WebServiceClient(name = "IdentifyService", targetNamespace = "http://www.humaninference.com/HiQualityService/v1", wsdlLocation = "identify.wsdl")
public class IdentifyService extends Service {

    public IdentifyService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    @WebEndpoint(name = "IdentifyPort")
    public HiQualityService getIdentifyPort() {
        // Looks up the IdentifyPort port in the service's namespace; the returned proxy carries
        // out each interface call as a SOAP exchange.
        return super.getPort(new QName("http://www.humaninference.com/HiQualityService/v1", "IdentifyPort"), HiQualityService.class);
    }
}
