/*
 * Ties one remote merge session id to the port it was opened on; each call builds a new session
 * object carrying only that id, so merge and close address the same server-side session.
 */
package com.hi.contacts.services;

import com.hi.ws.merge.HIqualityMergeWorldWide;
import com.hi.ws.merge.MergeResult;
import com.hi.ws.merge.Record;

import java.util.List;

class MergeSessionImpl implements MergeSession {

    private final HIqualityMergeWorldWide _port;
    private final String _sessionId;

    public MergeSessionImpl(HIqualityMergeWorldWide port, String sessionId) {
        _port = port;
        _sessionId = sessionId;
    }

    @Override
    public MergeResult merge(List<Record> records) {
        final com.hi.ws.merge.MergeSession session = new com.hi.ws.merge.MergeSession();
        session.setSessionId(_sessionId);
        return _port.merge(session, records);
    }

    @Override
    public void close() {
        final com.hi.ws.merge.MergeSession session = new com.hi.ws.merge.MergeSession();
        session.setSessionId(_sessionId);
        _port.closeSession(session);
    }
}
