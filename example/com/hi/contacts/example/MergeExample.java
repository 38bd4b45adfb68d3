/*
 * Configures a MergeTransformer over the CSV columns and drives it by hand. The connection is
 * passed to the transformer directly instead of being bound to the thread. The order is fixed:
 * configure sets the fields, init runs before the output columns are read or any row is
 * transformed, and close comes last. The output column names are printed as a header line, then
 * each row's non-null result.
 */
package com.hi.contacts.example;

import com.hi.contacts.datacleaner.ConnectionInformationConverter;
import com.hi.contacts.datacleaner.MergeTransformer;
import com.hi.contacts.datacleaner.MergeTransformer.MergeStrategyChoice;
import com.hi.contacts.security.ConnectionInformation;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.eobjects.analyzer.beans.api.OutputColumns;

/**
 * Does the host's part for MergeTransformer on a CSV file laid out as example/contacts.csv.
 * Arguments: the CSV file, the connection as text (e.g. ON_PREMISE:localhost:8090) and whether
 * empty records are generated.
 */
public final class MergeExample {

    /**
     * Header names parsed as integers or dates; every other column stays a string.
     */
    public static final Map<String, Class<?>> TYPES = Map.of("group_count", Number.class, "last_update", Date.class);

    private MergeExample() {
    }

    public static void main(String[] args) throws Exception {
        final CsvInput csv = new CsvInput(Files.readAllLines(Paths.get(args[0])), TYPES);
        final ConnectionInformation connection = new ConnectionInformationConverter()
                .fromString(ConnectionInformation.class, args[1]);
        // Boolean.parseBoolean gives true only for "true" in any case; any other text means false.
        final MergeTransformer transformer = configure(csv, connection, Boolean.parseBoolean(args[2]));
        transformer.init();
        final OutputColumns outputColumns = transformer.getOutputColumns();
        for (int i = 0; i < outputColumns.getColumnCount(); i++) {
            // The separator goes only between names, so three columns print as "a | b | c".
            System.out.print((i == 0 ? "" : " | ") + outputColumns.getColumnName(i));
        }
        System.out.println();
        for (CsvInput.Row row : csv.getRows()) {
            final Object[] result = transformer.transform(row);
            // transform may return null for a row, and such rows print nothing.
            if (result != null) {
                System.out.println(Arrays.toString(result));
            }
        }
        transformer.close();
    }

    /**
     * Sets the configured fields as the host would from a saved job.
     */
    public static MergeTransformer configure(CsvInput csv, ConnectionInformation connection,
            boolean generateEmptyRecords) {
        final MergeTransformer transformer = new MergeTransformer();
        // getColumn throws IllegalArgumentException if the CSV lacks this header. E is inferred
        // from each setter's parameter type.
        transformer.setGroupId(csv.getColumn("group_id"));
        transformer.setGroupCount(csv.getColumn("group_count"));
        transformer.setIndependentValues(csv.getColumn("email"), csv.getColumn("phone"));
        // Listed in the same order as the independent values above: LONGEST_VALUE next to email,
        // FIRST_NON_NULL next to phone.
        transformer.setIndependentValuesStrategies(MergeStrategyChoice.LONGEST_VALUE, MergeStrategyChoice.FIRST_NON_NULL);
        transformer.setGroup1Values(csv.getColumn("first_name"), csv.getColumn("last_name"));
        transformer.setGroup1TrafficLight(csv.getColumn("traffic_light"));
        transformer.setGroup2Values(csv.getColumn("street"), csv.getColumn("city"));
        transformer.setLastUpdate(csv.getColumn("last_update"));
        transformer.setConnection(connection);
        transformer.setGenerateEmptyRecords(generateEmptyRecords);
        return transformer;
    }
}
