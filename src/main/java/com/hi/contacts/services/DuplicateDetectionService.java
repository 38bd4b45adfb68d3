package com.hi.contacts.services;

import com.hi.contacts.services.model.DataSetMetaData;

/**
 * Finds duplicate records, one session per data set.
 */
public interface DuplicateDetectionService {

    /**
     * Creates a data set on the server with the given columns, to be closed after use.
     */
    public DuplicateDetectionSession createSession(DataSetMetaData dataSetMetaData);
}
