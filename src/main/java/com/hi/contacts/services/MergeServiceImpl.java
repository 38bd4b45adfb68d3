/*
 * Opens merge sessions on the merge web service. The constructor loads the service definition from
 * merge.wsdl once; each createSession gets a new port prepared with endpoint and timeout, opens a
 * remote session on it and wraps the session id and that port in a MergeSessionImpl.
 */
package com.hi.contacts.services;

import com.hi.ws.merge.HIqualityMergeWorldWide;
import com.hi.ws.merge.MergeConfiguration;

import javax.xml.ws.WebServiceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MergeServiceImpl implements MergeService {

    /**
     * Passed to preparePort as the key for looking up an on-premise endpoint.
     */
    private static final String SERVICE_NAME = "MERGEWW";

    private static final Logger logger = LoggerFactory.getLogger(MergeServiceImpl.class);

    private final com.hi.ws.merge.MergeService _service;

    public MergeServiceImpl() {
        _service = ServiceUtils.create(com.hi.ws.merge.MergeService.class, "merge.wsdl");
    }

    @Override
    public MergeSession createSession(MergeConfiguration configuration) {
        try {
            final HIqualityMergeWorldWide port = getPort();
            final com.hi.ws.merge.MergeSession session = port.createSession(configuration);
            final String sessionId = session.getSessionId();
            return new MergeSessionImpl(port, sessionId);
        } catch (WebServiceException e) {
            throw ServiceUtils.handleException(e, configuration);
        } catch (RuntimeException e) {
            logger.error("Unexpected runtime exception: " + e.getMessage(), e);
            throw e;
        }
    }

    /**
     * Each call asks the service for a new port and applies the current connection settings to it.
     */
    private synchronized HIqualityMergeWorldWide getPort() {
        HIqualityMergeWorldWide port = _service.getMergePort();
        port = ServiceUtils.preparePort(port, SERVICE_NAME);
        return port;
    }
}
