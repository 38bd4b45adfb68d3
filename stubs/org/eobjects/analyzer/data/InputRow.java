/* Stand-in for the host engine's API: only the members this project calls. */
package org.eobjects.analyzer.data;

/**
 * One row of values, read by column.
 */
public interface InputRow {

    <E> E getValue(InputColumn<E> column);
}
