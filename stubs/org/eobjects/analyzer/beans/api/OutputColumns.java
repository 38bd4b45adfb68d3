/* Stand-in for the host engine's API: only the members this project calls. */
package org.eobjects.analyzer.beans.api;

/**
 * Names and types of the columns a transformer adds, by position.
 */
public final class OutputColumns {

    private final String[] _columnNames;
    private final Class<?>[] _columnTypes;

    public OutputColumns(String[] columnNames, Class<?>[] columnTypes) {
        _columnNames = columnNames;
        _columnTypes = columnTypes;
    }

    public int getColumnCount() {
        return _columnNames.length;
    }

    public String getColumnName(int index) {
        return _columnNames[index];
    }

    public Class<?> getColumnType(int index) {
        return _columnTypes[index];
    }
}
