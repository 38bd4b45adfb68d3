/* Stand-in for the host engine's API: only the members this project calls. */
package org.eobjects.analyzer.beans.api;

import org.eobjects.analyzer.data.InputRow;

/**
 * A component that gives output values for each input row.
 */
public interface Transformer<E> {

    OutputColumns getOutputColumns();

    E[] transform(InputRow inputRow);
}
