/*
 * Parses a header line and data lines into positional columns and typed rows that the analyzer's
 * InputColumn and InputRow interfaces can read. The constructor does all the work at once: it
 * makes one Column per header name with its position, then splits each later line and converts
 * each text through parse according to that column's type. A Row finds a value by casting the
 * given column to Column and reading its index. Because of that, only columns from the same
 * CsvInput fit its rows. The getters hand out the live lists.
 */
package com.hi.contacts.example;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.eobjects.analyzer.data.InputColumn;
import org.eobjects.analyzer.data.InputRow;

/**
 * The rows of a CSV text whose first line names the columns. Values are split at commas, an empty
 * value is null, and a column typed Number or Date is parsed as an integer or a yyyy-MM-dd date.
 */
public final class CsvInput {

    /**
     * A column, read from each row by its position.
     */
    public static final class Column<E> implements InputColumn<E> {

        private final String _name;
        private final Class<? extends E> _dataType;
        /**
         * Position of this column both in the header and in every Row's value array.
         */
        private final int _index;

        Column(String name, Class<? extends E> dataType, int index) {
            _name = name;
            _dataType = dataType;
            _index = index;
        }

        @Override
        public String getName() {
            return _name;
        }

        @Override
        public Class<? extends E> getDataType() {
            return _dataType;
        }
    }

    /**
     * One line's values, in column order.
     */
    public static final class Row implements InputRow {

        private final Object[] _values;

        Row(Object[] values) {
            _values = values;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <E> E getValue(InputColumn<E> column) {
            // A column that is not a CsvInput.Column fails with ClassCastException. A Column from
            // a wider header can run past the array.
            return (E) _values[((Column<E>) column)._index];
        }

        /**
         * Returns the array itself, so a change to it also shows through getValue.
         */
        public Object[] getValues() {
            return _values;
        }
    }

    private final List<Column<?>> _columns = new ArrayList<Column<?>>();
    private final List<Row> _rows = new ArrayList<Row>();

    /**
     * Columns not named in types hold strings.
     */
    public CsvInput(List<String> lines, Map<String, Class<?>> types) throws ParseException {
        // An empty list fails here. Split without a limit drops trailing empty names, so a header
        // "a,b," gives two columns.
        final String[] names = lines.get(0).split(",");
        for (int i = 0; i < names.length; i++) {
            _columns.add(new Column<Object>(names[i], types.getOrDefault(names[i], String.class), i));
        }
        for (String line : lines.subList(1, lines.size())) {
            // A limit of -1 keeps trailing empty fields, so "x,," gives three texts and the last
            // two become null. A line with fewer fields than names fails at the loop below; extra
            // fields are ignored.
            final String[] texts = line.split(",", -1);
            final Object[] values = new Object[names.length];
            for (int i = 0; i < names.length; i++) {
                // Trimming first makes a blank field count as empty, so it becomes null.
                values[i] = parse(texts[i].trim(), _columns.get(i).getDataType());
            }
            _rows.add(new Row(values));
        }
    }

    /**
     * Types are compared by identity, so only exactly Number.class and Date.class are converted.
     * Any other type keeps the trimmed text.
     */
    private static Object parse(String text, Class<?> type) throws ParseException {
        if (text.isEmpty()) {
            return null;
        } else if (type == Number.class) {
            // Throws NumberFormatException for text such as "12a" or a value outside the int
            // range.
            return Integer.valueOf(text);
        } else if (type == Date.class) {
            // A new formatter is made per call. It throws ParseException when the text does not
            // start with a date in this pattern.
            return new SimpleDateFormat("yyyy-MM-dd").parse(text);
        }
        return text;
    }

    public List<Column<?>> getColumns() {
        return _columns;
    }

    /**
     * Nothing checks E against the column's data type; a wrong E only fails later where a value is
     * used.
     */
    @SuppressWarnings("unchecked")
    public <E> Column<E> getColumn(String name) {
        for (Column<?> column : _columns) {
            if (column.getName().equals(name)) {
                return (Column<E>) column;
            }
        }
        // With duplicate header names, the loop above returns the first match.
        throw new IllegalArgumentException("No such column: " + name);
    }

    public List<Row> getRows() {
        return _rows;
    }
}
