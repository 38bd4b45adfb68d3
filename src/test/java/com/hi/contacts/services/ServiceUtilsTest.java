/*
 * Checks how the service layer turns connection and web service failures into its own exceptions.
 * The cases are a refused connection, a login failure, an unknown host, a failure passed back
 * unchanged and a WSDL resource that cannot be found. The @After method clears any connection a
 * test binds.
 */
package com.hi.contacts.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.hi.contacts.StandInServer;
import com.hi.contacts.datacleaner.ConnectionInformationConverter;
import com.hi.contacts.security.ConnectionInformation;
import com.hi.contacts.security.ConnectionInformationContext;
import com.hi.contacts.services.exceptions.InvalidCredentialsException;
import com.hi.contacts.services.exceptions.NoConnectionException;
import com.hi.contacts.services.exceptions.UnknownHostException;
import com.hi.ws.merge.MergeConfiguration;
import com.hi.ws.merge.MergeService;

import javax.xml.ws.WebServiceException;

import org.junit.After;
import org.junit.Test;

public class ServiceUtilsTest {

    @After
    public void clearConnection() {
        ConnectionInformationContext.clearConnectionInformation();
    }

    @Test(expected = NoConnectionException.class)
    public void refusedConnectionGivesNoConnectionException() throws Exception {
        // A free port with nothing listening, so the connection is refused; the text must come
        // back unchanged from the converter.
        final String text = "ON_PREMISE:localhost:" + StandInServer.freePort();
        final ConnectionInformationConverter converter = new ConnectionInformationConverter();
        final ConnectionInformation connection = converter.fromString(ConnectionInformation.class, text);
        assertEquals(text, converter.toString(connection));

        ConnectionInformationContext.setConnectionInformation(connection);
        // Creating a merge session over that connection must throw NoConnectionException.
        new MergeServiceImpl().createSession(new MergeConfiguration());
    }

    @Test
    public void handleExceptionTranslatesLoginFailureAndUnknownHost() {
        // A 401 "Authentication failed" message maps to InvalidCredentialsException, here with
        // null as the second argument.
        final RuntimeException loginFailure = ServiceUtils.handleException(new WebServiceException(
                "HTTP status 401: Authorization: Authentication failed"), null);
        assertTrue(loginFailure instanceof InvalidCredentialsException);

        final RuntimeException unknownHost = ServiceUtils.handleException(new WebServiceException(
                new java.net.UnknownHostException("nowhere.example")), "input");
        assertTrue(unknownHost instanceof UnknownHostException);
        assertEquals("nowhere.example", unknownHost.getMessage());

        final WebServiceException other = new WebServiceException("Server busy");
        // Any other failure comes back as the same object, not wrapped.
        assertSame(other, ServiceUtils.handleException(other, "input"));
    }

    @Test(expected = IllegalStateException.class)
    public void missingWsdlGivesIllegalStateException() {
        // No WSDL resource exists by that name, so create throws IllegalStateException.
        ServiceUtils.create(MergeService.class, "missing.wsdl");
    }
}
