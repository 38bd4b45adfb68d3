package com.hi.contacts.services;

import com.hi.ws.merge.MergeResult;
import com.hi.ws.merge.Record;

import java.io.Closeable;
import java.util.List;

/**
 * A session must be closed to end it on the server.
 */
public interface MergeSession extends Closeable {

    /**
     * Merges the given records within this session.
     */
    public MergeResult merge(List<Record> records);

    /**
     * Closes the session
     */
    @Override
    public void close();
}
