/* Stand-in for the host engine's API: only the members this project calls. */
package org.eobjects.analyzer.data;

/**
 * A column whose values a component reads from each row.
 */
public interface InputColumn<E> {

    String getName();

    Class<? extends E> getDataType();
}
