/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.metamodel.util;

/**
 * A function from one value to another.
 */
public interface Func<I, O> {

    O eval(I input);
}
