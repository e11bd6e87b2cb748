/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.analyzer.beans.api;

import org.eobjects.analyzer.data.InputRow;

/**
 * A component that turns each input row into values of new columns.
 */
public interface Transformer<E> {

    OutputColumns getOutputColumns();

    /**
     * @return the values of one output row, or null when the rows went to an
     *         {@link OutputRowCollector}
     */
    E[] transform(InputRow inputRow);
}
