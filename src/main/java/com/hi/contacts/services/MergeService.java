package com.hi.contacts.services;

import com.hi.ws.merge.MergeConfiguration;

/**
 * Merges the records of duplicate groups, one session per merge configuration.
 */
public interface MergeService {

    /**
     * Creates a session on the server for the given configuration, to be closed after use.
     */
    public MergeSession createSession(MergeConfiguration configuration);
}
