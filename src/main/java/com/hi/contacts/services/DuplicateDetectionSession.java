package com.hi.contacts.services;

import com.hi.contacts.services.model.DuplicateDetectionResult;

import java.io.Closeable;
import java.util.Collection;

/**
 * A session must be closed to delete its data set on the server.
 */
public interface DuplicateDetectionSession extends Closeable {

    /**
     * Adds records whose values are in the column order of the data set metadata.
     */
    public void addRecords(Collection<Object[]> records);

    public void addRecord(Object[] values);

    /**
     * Runs duplicate detection over the records added so far. Pairs scoring at least the
     * threshold (0 to 100) are duplicates.
     */
    public DuplicateDetectionResult executeJob(float threshold);

    @Override
    public void close();
}
