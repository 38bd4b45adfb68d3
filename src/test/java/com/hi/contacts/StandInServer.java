/*
 * JUnit rule that, around the tests it wraps, picks an unused local port, publishes the endpoints
 * from StandInLauncher on it, and stops them all afterwards. getConnection gives tests an
 * ON_PREMISE ConnectionInformation pointing at localhost and that port.
 */
package com.hi.contacts;

import com.hi.contacts.security.ConnectionInformation;
import com.hi.contacts.security.ConnectionInformationType;
import com.hi.standin.StandInLauncher;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;

import javax.xml.ws.Endpoint;

import org.junit.rules.ExternalResource;

/**
 * Publishes the service stand-ins on a free port of this machine for the tests of a class.
 */
public class StandInServer extends ExternalResource {

    private List<Endpoint> _endpoints;
    private int _port;

    public static int freePort() throws IOException {
        // Binding port 0 lets the operating system pick an unused port; try-with-resources closes
        // the socket before returning, so publish can bind the number.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Override
    protected void before() throws IOException {
        // The port must be chosen before publishing, since the same number is later handed out by
        // getConnection.
        _port = freePort();
        _endpoints = StandInLauncher.publish(_port);
    }

    @Override
    protected void after() {
        _endpoints.forEach(Endpoint::stop);
    }

    public ConnectionInformation getConnection() {
        // Meaningful only after before has run; until then _port is 0.
        return new ConnectionInformation(ConnectionInformationType.ON_PREMISE, "localhost", _port);
    }
}
