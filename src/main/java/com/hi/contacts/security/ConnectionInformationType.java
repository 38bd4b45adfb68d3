package com.hi.contacts.security;

/**
 * How the services are reached. ON_PREMISE connections name the host and port of the services.
 */
public enum ConnectionInformationType {

    ON_PREMISE
}
