/*
 * Holds fetched identify records in a static two-level map, keyed by data set id and then by
 * record id, shared by every session in the JVM. put keeps the first record stored under an id,
 * and remove drops all records of a data set at once.
 */
package com.hi.contacts.services;

import com.hi.ws.identify.DataSetRecordSoap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eobjects.analyzer.util.CollectionUtils2;

/**
 * A cache which can be used to save records fetched from the server while creating
 * the Duplicate groups.
 */
public abstract class RecordCache {

    /**
     * Inner per-data-set maps are plain HashMaps created by put; the outer map comes from
     * CollectionUtils2.createCacheMap.
     */
    private static final Map<String, Map<String, DataSetRecordSoap>> CACHE = CollectionUtils2
            .createCacheMap();

    /**
     * Creates the data set's map on first use; when the record id is already present the earlier
     * record is kept and the new one is ignored.
     */
    public static void put(String datasetId, DataSetRecordSoap record) {
        if (RecordCache.CACHE.containsKey(datasetId)) {
            final Map<String, DataSetRecordSoap> records = RecordCache.CACHE.get(datasetId);
            String recordId = record.getRecordId();
            if (!records.containsKey(recordId)) {
                records.put(recordId, record);
            }
            return;
        }

        final Map<String, DataSetRecordSoap> records = new HashMap<String, DataSetRecordSoap>();
        records.put(record.getRecordId(), record);
        RecordCache.CACHE.put(datasetId, records);
    }

    public static DataSetRecordSoap get(String datasetId, String dataSetRecordId) {

        // Returns null when either the data set or the record id is unknown.
        return RecordCache.CACHE.get(datasetId) == null ? null : RecordCache.CACHE.get(datasetId)
                .get(dataSetRecordId);
    }

    public static void remove(String dataSetId) {
        RecordCache.CACHE.remove(dataSetId);
    }

    public static void putAll(String datasetId, List<DataSetRecordSoap> dataSetRecordSoaps) {
        for (DataSetRecordSoap record : dataSetRecordSoaps) {
            RecordCache.put(datasetId, record);
        }
    }

}
