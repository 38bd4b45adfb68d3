/*
 * Reads the CSV with TYPES and binds the connection given as text to the current thread. It then
 * opens a session whose column metadata comes from the same CSV columns, so record values and
 * metadata share one order. After executeJob it prints each group's pairs and the skipped count.
 * The session is closed by try-with-resources before the finally runs, so the connection is still
 * bound during close. The finally then unbinds it, even if the job failed.
 */
package com.hi.contacts.example;

import com.hi.contacts.datacleaner.ConnectionInformationConverter;
import com.hi.contacts.security.ConnectionInformation;
import com.hi.contacts.security.ConnectionInformationContext;
import com.hi.contacts.services.DuplicateDetectionServiceImpl;
import com.hi.contacts.services.DuplicateDetectionSession;
import com.hi.contacts.services.model.ColumnMetaData;
import com.hi.contacts.services.model.DataSetMetaData;
import com.hi.contacts.services.model.DataType;
import com.hi.contacts.services.model.DuplicateDetectionResult;
import com.hi.contacts.services.model.DuplicateGroup;
import com.hi.contacts.services.model.DuplicatePair;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Finds the duplicates in a CSV file laid out as example/persons.csv. Arguments: the CSV file, the
 * connection as text (e.g. ON_PREMISE:localhost:8090) and the threshold (0 to 100).
 */
public final class DuplicateDetectionExample {

    /**
     * Keys are CSV header names; columns not listed here stay strings. metaData maps these classes
     * to NUMBER and DATE.
     */
    public static final Map<String, Class<?>> TYPES = Map.of("house_number", Number.class, "birth_date", Date.class);

    /**
     * The weight of each column; the id only tells the records apart and is not compared.
     */
    private static final Map<String, Integer> WEIGHTS = Map.of("customer_id", 0, "name", 2);

    private DuplicateDetectionExample() {
    }

    public static void main(String[] args) throws Exception {
        final CsvInput csv = new CsvInput(Files.readAllLines(Paths.get(args[0])), TYPES);
        // Must happen before createSession, because the session's port is prepared with the
        // connection that is current when it is created.
        ConnectionInformationContext.setConnectionInformation(new ConnectionInformationConverter()
                .fromString(ConnectionInformation.class, args[1]));
        try (DuplicateDetectionSession session = new DuplicateDetectionServiceImpl()
                .createSession(metaData(csv))) {
            final List<Object[]> records = new ArrayList<Object[]>();
            for (CsvInput.Row row : csv.getRows()) {
                records.add(row.getValues());
            }
            // Fails when the CSV has a header but no data rows. The first record goes in alone and
            // the rest in one batch, keeping file order.
            session.addRecord(records.get(0));
            session.addRecords(records.subList(1, records.size()));
            // The threshold text must parse as a float; the session treats pairs scoring at least
            // this value as duplicates.
            final DuplicateDetectionResult result = session.executeJob(Float.parseFloat(args[2]));
            for (DuplicateGroup group : result.getGroups()) {
                System.out.println(group.getName() + ":");
                for (DuplicatePair pair : group.getPairs()) {
                    System.out.println("  score " + pair.getScore() + ": " + Arrays.toString(pair.getValues1())
                            + " ~ " + Arrays.toString(pair.getValues2()));
                }
            }
            System.out.println("Skipped records: " + result.getSkippedRecordCount());
        } finally {
            ConnectionInformationContext.clearConnectionInformation();
        }
    }

    /**
     * One column per CSV column: numbers, dates and text as typed, weighted as in WEIGHTS or 1.
     */
    public static DataSetMetaData metaData(CsvInput csv) {
        final List<ColumnMetaData> columns = new ArrayList<ColumnMetaData>();
        for (CsvInput.Column<?> column : csv.getColumns()) {
            // Identity checks on the class: only Number and Date map to their own type, and
            // everything else, so never BOOLEAN, becomes STRING.
            final DataType dataType = column.getDataType() == Number.class ? DataType.NUMBER
                    : column.getDataType() == Date.class ? DataType.DATE : DataType.STRING;
            // For example, name gets weight 2, customer_id 0 and street the default 1.
            columns.add(new ColumnMetaData(column.getName(), dataType, WEIGHTS.getOrDefault(column.getName(), 1)));
        }
        return new DataSetMetaData(columns.toArray(new ColumnMetaData[columns.size()]));
    }
}
