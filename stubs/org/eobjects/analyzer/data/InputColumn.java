/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.analyzer.data;

import org.eobjects.metamodel.util.HasName;

/**
 * A column whose values a component reads from each {@link InputRow}.
 */
public interface InputColumn<E> extends HasName {
}
