/*
 * Shared helpers for the web service clients. handleException maps a WebServiceException to an
 * application exception, create builds a JAX-WS Service from its annotated class and a WSDL
 * resource next to it, and preparePort applies the endpoint address and request timeout to a port
 * before use.
 */
package com.hi.contacts.services;

import com.hi.contacts.security.ConnectionInformation;
import com.hi.contacts.security.ConnectionInformationContext;
import com.hi.contacts.security.ConnectionInformationType;
import com.hi.contacts.services.exceptions.InvalidCredentialsException;
import com.hi.contacts.services.exceptions.NoConnectionException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServiceUtils {

    private static final Logger logger = LoggerFactory.getLogger(ServiceUtils.class);

    // to avoid hanging client requests
    private static final int REQUEST_TIMEOUT_MILLIS = 10000;

    // utility class -> private constructor
    private ServiceUtils() {
    }

    /**
     * Checks in this order: an authentication failure message, an UnknownHostException cause, a
     * SocketException cause. Otherwise it logs the error with the given input and returns the
     * original exception. It returns rather than throws, so callers write throw
     * handleException(...).
     */
    public static RuntimeException handleException(WebServiceException e, Object input) {
        // authentication failures are detected from the exception message
        final String message = e.getMessage();

        if (message != null && message.contains("Authorization: Authentication failed")) {
            logger.info(e.getClass().getSimpleName()
                    + " message is masquerading a login failure", e);
            ConnectionInformation connectionInformation = ConnectionInformationContext
                    .getConnectionInformation();
            // The credentials in use are attached to the exception so the caller can tell which
            // login failed.
            return new InvalidCredentialsException(connectionInformation);
        }

        // Only the direct cause is inspected; a host lookup failure wrapped more deeply falls
        // through to the generic case.
        if (e.getCause() instanceof UnknownHostException) {
            logger.info(e.getClass().getSimpleName() + e.getMessage());
            // Fully qualified because java.net.UnknownHostException is imported under the same
            // simple name.
            return new com.hi.contacts.services.exceptions.UnknownHostException(e.getCause()
                    .getMessage());
        }

        // ConnectException extends SocketException, so a refused connection also becomes a
        // NoConnectionException.
        if (e.getCause() instanceof SocketException) {
            logger.info(e.getClass().getSimpleName() + e.getMessage());
            return new NoConnectionException(e.getCause().getMessage());
        }


        if (input == null) {
            logger.error("Unexpected error occurred", e);
        } else {
            logger.error("Unexpected error occurred. Input was: " + input, e);
        }
        return e;
    }

    /**
     * Creates a service instance (E) based on a service class and a wsdl filename.
     */
    public static <E extends Service> E create(Class<E> serviceClass,
            String wsdlFilename) {
        // The target namespace comes from the @WebServiceClient annotation on the generated
        // service class.
        final WebServiceClient webServiceClientAnnotation = serviceClass
                .getAnnotation(WebServiceClient.class);
        final String namespace = webServiceClientAnnotation.targetNamespace();

        // The service name is taken to be the simple class name.
        final QName qname = new QName(namespace, serviceClass.getSimpleName());
        // The WSDL file name is resolved relative to the service class's package on the classpath.
        final URL wsdlUrl = serviceClass.getResource(wsdlFilename);

        if (wsdlUrl == null) {
            throw new IllegalStateException("No such wsdl filename: " + wsdlFilename);
        }

        try {
            final Constructor<E> constructor = serviceClass
                    .getConstructor(URL.class, QName.class);
            return constructor.newInstance(wsdlUrl, qname);
        } catch (Throwable e) {
            if (e instanceof InvocationTargetException) {
                e = ((InvocationTargetException) e).getTargetException();
            }

            throw new IllegalStateException(e);
        }
    }

    /**
     * Prepares a port by setting correct endpoint address, timeout etc.
     */
    public static <E> E preparePort(E port, String serviceId) {
        final ConnectionInformation connectionInformation = ConnectionInformationContext
                .getConnectionInformation();
        if (port instanceof BindingProvider) {
            BindingProvider bindingProvider = (BindingProvider) port;
            // Only ON_PREMISE connections override the endpoint; others keep the address given in
            // the WSDL.
            if (connectionInformation != null
                    && connectionInformation.getConnectionType() == ConnectionInformationType.ON_PREMISE) {
                // If on premise, modify the endpoint address programmatically
                String serviceEndPoint = WsdlServiceEndpointUtils.getInstance()
                        .getWsdlServiceEndpointUrl(serviceId, connectionInformation.getHostname(),
                                connectionInformation.getPort());
                if (serviceEndPoint == null) {
                    logger.warn("No service endpoint defined in WsdlServiceEndpoint.properties for {}", port);
                } else {
                    // Without a configured endpoint the port keeps the WSDL address and only a
                    // warning is logged.
                    bindingProvider.getRequestContext().put(
                            BindingProvider.ENDPOINT_ADDRESS_PROPERTY, serviceEndPoint);
                }
            }
            

            // Set on every BindingProvider port, whatever the connection type, under the request
            // timeout property of the JAX-WS reference implementation.
            bindingProvider.getRequestContext().put("com.sun.xml.ws.request.timeout",
                    REQUEST_TIMEOUT_MILLIS);

        } else {
            // The port is still returned unchanged, without timeout or endpoint override.
            logger.warn("Port does not implement the BindingProvider interface. Cannot set timeout, endpoint address and more! Errors may follow...");
        }
        return port;
    }
}
