package com.hi.contacts.services;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Builds on-premise endpoint addresses from the templates in WsdlServiceEndpoint.properties, where
 * {hostname} and {port} stand for the connection's host and port.
 */
public class WsdlServiceEndpointUtils {

    private static final WsdlServiceEndpointUtils INSTANCE = new WsdlServiceEndpointUtils();

    private final Properties _endpoints = new Properties();

    private WsdlServiceEndpointUtils() {
        try (InputStream in = WsdlServiceEndpointUtils.class
                .getResourceAsStream("WsdlServiceEndpoint.properties")) {
            _endpoints.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static WsdlServiceEndpointUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null for a service id that has no entry.
     */
    public String getWsdlServiceEndpointUrl(String serviceId, String hostname, int port) {
        final String template = _endpoints.getProperty(serviceId);
        if (template == null) {
            return null;
        }
        return template.replace("{hostname}", hostname).replace("{port}", String.valueOf(port));
    }
}
