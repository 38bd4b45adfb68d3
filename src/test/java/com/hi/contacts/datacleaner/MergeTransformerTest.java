/*
 * Runs the merge transformer, set up by MergeExample, over CSV rows and checks its declared output
 * columns and the row it returns for each input row. transformAll builds the transformer on a
 * connection from the class-wide SERVER rule. It calls init before reading columns or
 * transforming, feeds every row in order and closes the transformer at the end. The
 * generateEmptyRecords flag decides what the rows that come before a complete group look like.
 */
package com.hi.contacts.datacleaner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.hi.contacts.StandInServer;
import com.hi.contacts.example.CsvInput;
import com.hi.contacts.example.MergeExample;
import com.hi.contacts.services.model.StatusMessages;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eobjects.analyzer.beans.api.OutputColumns;
import org.junit.ClassRule;
import org.junit.Test;

public class MergeTransformerTest {

	/**
	 * Shared by every test in the class; transformAll takes its connection from it.
	 */
	@ClassRule
	public static final StandInServer SERVER = new StandInServer();

	/**
	 * Returns one output entry per row that CsvInput yields, in the same order, so index n of the
	 * result belongs to the nth row.
	 */
	private static List<Object[]> transformAll(List<String> lines, boolean generateEmptyRecords) throws Exception {
		final CsvInput csv = new CsvInput(lines, MergeExample.TYPES);
		final MergeTransformer transformer = MergeExample.configure(csv, SERVER.getConnection(), generateEmptyRecords);
		transformer.init();
		final OutputColumns columns = transformer.getOutputColumns();
		// Fixes the row layout the later assertions rely on: seven columns, index 3 holding the
		// merged last name and index 6 the status messages.
		assertEquals(7, columns.getColumnCount());
		assertEquals("last_name (merged)", columns.getColumnName(3));
		assertEquals(StatusMessages.class, columns.getColumnType(6));
		final List<Object[]> output = new ArrayList<Object[]>();
		for (CsvInput.Row row : csv.getRows()) {
			output.add(transformer.transform(row));
		}
		// Closed only after every row has been transformed.
		transformer.close();
		return output;
	}

	/**
	 * Compares only the first expected.length entries, so callers can check the six values and
	 * leave the status column at index 6 aside; a shorter row would be padded with null by
	 * Arrays.copyOf.
	 */
	private static void assertValues(Object[] row, Object... expected) {
		assertArrayEquals(expected, Arrays.copyOf(row, expected.length));
	}

	@Test
	public void mergesEachCompleteGroupOfTheExample() throws Exception {
		// With empty records on, every input row yields an array; the example file gives six.
		final List<Object[]> output = transformAll(Files.readAllLines(Paths.get("example/contacts.csv")), true);

		assertEquals(6, output.size());
		// Rows that only open a group come back with all values null and an empty status list.
		assertEquals("[null, null, null, null, null, null, []]", Arrays.toString(output.get(0)));
		assertEquals("[null, null, null, null, null, null, []]", Arrays.toString(output.get(1)));
		// independent values: first filled in; names: from the GREEN record; address: all from the latest record
		assertValues(output.get(2), "john.smith@example.com", "555-0101", "Jon", "Smith", null, "Springfield");
		// One MERGE-001 message per field group whose records disagree, naming the group's fields
		// and, after "record", the record or records its values came from.
		assertEquals("[MERGE-001: Records differ in [group0_0]; merged values from record [2],"
				+ " MERGE-001: Records differ in [group0_1]; merged values from record [1],"
				+ " MERGE-001: Records differ in [group1_0, group1_1]; merged values from record [2],"
				+ " MERGE-001: Records differ in [group2_0, group2_1]; merged values from record [3]]",
				output.get(2)[6].toString());
		// no traffic lights: the latest record gives both groups
		assertValues(output.get(4), "mary@example.com", "555-0202", "Maria", "Jones", "7 Elm Rd", "Capital City");
		// A group with nothing to choose between gives its values and an empty status list.
		assertEquals("[solo@example.com, 555-0303, Sam, Solo, 9 Pine Ct, Ogdenville, []]", Arrays.toString(output.get(5)));
	}

	@Test
	public void emptyRecordsOffGiveNullUntilTheGroupIsComplete() throws Exception {
		// Two rows of one group (id 9, count 2), where only the second row fills in the phone.
		final List<Object[]> output = transformAll(Arrays.asList(
				"group_id,group_count,email,phone,first_name,last_name,traffic_light,street,city,last_update",
				"9,2,a@example.com,,Ann,Lee,,,,",
				"9,2,a@example.com,555-0909,Ann,Lee,,,,"), false);

		// With empty records off, the first, incomplete row gives null instead of an array.
		assertNull(output.get(0));
		// The completed group takes the phone from the only record that has one; street and city
		// stay null because no record fills them.
		assertValues(output.get(1), "a@example.com", "555-0909", "Ann", "Lee", null, null);
	}
}
