/* Stand-in for the host engine's API: only the members this project calls. */
package org.eobjects.analyzer.beans.api;

/**
 * Turns a configured value into text and back, for the values the host cannot convert itself.
 */
public interface Converter<E> {

    E fromString(Class<?> type, String serializedForm);

    String toString(E instance);
}
