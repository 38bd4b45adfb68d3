/*
 * Drives duplicate detection sessions end to end. Each test creates a session from
 * DuplicateDetectionServiceImpl for some column metadata, adds records singly or in bulk, runs
 * executeJob and inspects the groups, pairs and skipped count it returns. The connection from the
 * class-wide SERVER rule is bound to ConnectionInformationContext before each test and cleared
 * after it, so every test runs with it bound and none leaves it set for the next.
 */
package com.hi.contacts.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.hi.contacts.StandInServer;
import com.hi.contacts.example.CsvInput;
import com.hi.contacts.example.DuplicateDetectionExample;
import com.hi.contacts.security.ConnectionInformationContext;
import com.hi.contacts.services.model.ColumnMetaData;
import com.hi.contacts.services.model.DataSetMetaData;
import com.hi.contacts.services.model.DataType;
import com.hi.contacts.services.model.DuplicateDetectionResult;
import com.hi.contacts.services.model.DuplicateGroup;
import com.hi.contacts.services.model.DuplicatePair;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

public class DuplicateDetectionTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    /**
     * Metadata for the tests that need only one text column.
     */
    private static final DataSetMetaData ONE_STRING = new DataSetMetaData(new ColumnMetaData("name", DataType.STRING, 1));

    @Before
    public void bindConnection() {
        ConnectionInformationContext.setConnectionInformation(SERVER.getConnection());
    }

    @After
    public void clearConnection() {
        ConnectionInformationContext.clearConnectionInformation();
    }

    /**
     * Builds each session through a new service instance.
     */
    private static DuplicateDetectionSession createSession(DataSetMetaData metaData) {
        return new DuplicateDetectionServiceImpl().createSession(metaData);
    }

    @Test
    public void findsTheGroupsOfTheExample() throws Exception {
        final CsvInput csv = new CsvInput(Files.readAllLines(Paths.get("example/persons.csv")),
                DuplicateDetectionExample.TYPES);
        final DuplicateDetectionResult result;
        // try-with-resources closes the session; the last test shows that closing deletes the data
        // set and its cached records.
        try (DuplicateDetectionSession session = createSession(DuplicateDetectionExample.metaData(csv))) {
            // The first row goes through addRecord and the rest through addRecords, so both paths
            // feed the same data set.
            session.addRecord(csv.getRows().get(0).getValues());
            final List<Object[]> rest = new ArrayList<Object[]>();
            for (CsvInput.Row row : csv.getRows().subList(1, csv.getRows().size())) {
                rest.add(row.getValues());
            }
            session.addRecords(rest);
            result = session.executeJob(80);
        }

        // Two groups and no skipped records, in the order checked below: the Smith pair first,
        // then the C3/C5 pair.
        assertEquals(2, result.getGroups().size());
        assertEquals(0, result.getSkippedRecordCount());
        final DuplicatePair smith = result.getGroups().get(0).getPairs().get(0);
        assertEquals(96, smith.getScore());
        // values1 holds the first record's values typed again by column, with the number as a
        // Long; the fifth entry is compared with whatever CsvInput parsed, so its exact type does
        // not matter here.
        assertArrayEquals(new Object[] { "C1", "John Smith", "Main Street", 12L, csv.getRows().get(0).getValues()[4] },
                smith.getValues1());
        assertEquals("C2", smith.getValues2()[0]);
        final DuplicatePair jones = result.getGroups().get(1).getPairs().get(0);
        assertEquals(100, jones.getScore());
        assertEquals("C3", jones.getValues1()[0]);
        assertEquals("C5", jones.getValues2()[0]);
    }

    @Test
    public void booleansDecimalsAndNullsComeBackTyped() {
        // One value of each type, the last one null, to check that each comes back with its type
        // and that null stays null.
        final Object[] values = { true, 1234.5, new Date(1234567890123L), null };
        final DuplicateDetectionResult result;
        try (DuplicateDetectionSession session = createSession(new DataSetMetaData(
                new ColumnMetaData("flag", DataType.BOOLEAN, 1), new ColumnMetaData("amount", DataType.NUMBER, 1),
                new ColumnMetaData("since", DataType.DATE, 1), new ColumnMetaData("note", DataType.STRING, 1)))) {
            session.addRecord(values);
            // A clone, so the two records are separate arrays with equal values; at 100 they form
            // the single pair read below.
            session.addRecord(values.clone());
            result = session.executeJob(100);
        }
        // The second record's values must equal the originals element by element, Date and null
        // included.
        assertArrayEquals(values, result.getGroups().get(0).getPairs().get(0).getValues2());
    }

    @Test
    public void valueCapSkipsRecordsAndCountsThem() {
        try (DuplicateDetectionSession session = createSession(ONE_STRING)) {
            // A record with 500001 values; the assertions show that both it and the record added
            // after it are counted as skipped and that no group results.
            session.addRecord(new Object[500001]);
            session.addRecord(new Object[] { "late" });
            final DuplicateDetectionResult result = session.executeJob(100);
            assertEquals(2, result.getSkippedRecordCount());
            assertEquals(0, result.getGroups().size());
        }
    }

    @Test
    public void pagesThroughMoreGroupsThanOnePageHolds() {
        final List<Object[]> records = new ArrayList<Object[]>();
        // 501 distinct names, each twice, give 501 groups of one pair each, more than one page
        // holds, so the result must span several pages and keep their order.
        for (int i = 0; i < 501; i++) {
            records.add(new Object[] { "name " + i });
            records.add(new Object[] { "name " + i });
        }
        try (DuplicateDetectionSession session = createSession(ONE_STRING)) {
            session.addRecords(records);
            final List<DuplicateGroup> groups = session.executeJob(100).getGroups();
            assertEquals(501, groups.size());
            assertEquals("name 500", groups.get(500).getPairs().get(0).getValues1()[0]);
        }
    }

    @Test
    public void closeDeletesTheDataSetAndClearsTheCache() throws Exception {
        final DuplicateDetectionSession session = createSession(ONE_STRING);
        session.addRecords(List.of(new Object[] { "same" }, new Object[] { "same" }));
        final String recordId = session.executeJob(100).getGroups().get(0).getPairs().get(0).getRecordId1();
        // Reads the private _dataSetId by reflection; the test depends on that field name.
        final Field dataSetIdField = DuplicateDetectionSessionImpl.class.getDeclaredField("_dataSetId");
        dataSetIdField.setAccessible(true);
        final String dataSetId = (String) dataSetIdField.get(session);
        // After executeJob the pair's record is held in RecordCache under the data set id.
        assertNotNull(RecordCache.get(dataSetId, recordId));

        session.close();
        // Closing removes the cached record as well as the data set.
        assertNull(RecordCache.get(dataSetId, recordId));
        try {
            // The data set is gone after close, so adding a record fails with
            // IllegalStateException and a "No such id" message for that id.
            session.addRecord(new Object[] { "after close" });
            fail();
        } catch (IllegalStateException e) {
            assertEquals("No such id: " + dataSetId, e.getMessage());
        }
    }
}
