/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.metamodel.util;

/**
 * A reference to a value that may be got later.
 */
public interface Ref<E> {

    E get();
}
