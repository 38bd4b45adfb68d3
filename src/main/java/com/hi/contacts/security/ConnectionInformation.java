/*
 * Holds a connection type, host name and port in final fields set once by the constructor. Its
 * text form is what ConnectionInformationConverter parses back.
 */
package com.hi.contacts.security;

/**
 * Where the services are reached: the connection type with its host name and port.
 */
public final class ConnectionInformation {

    private final ConnectionInformationType _connectionType;
    private final String _hostname;
    private final int _port;

    public ConnectionInformation(ConnectionInformationType connectionType, String hostname, int port) {
        _connectionType = connectionType;
        _hostname = hostname;
        _port = port;
    }

    public ConnectionInformationType getConnectionType() {
        return _connectionType;
    }

    public String getHostname() {
        return _hostname;
    }

    public int getPort() {
        return _port;
    }

    @Override
    public String toString() {
        // For example, ON_PREMISE, localhost and 8090 give "ON_PREMISE:localhost:8090".
        return _connectionType + ":" + _hostname + ":" + _port;
    }
}
