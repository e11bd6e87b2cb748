/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.metamodel;

/**
 * A source of data that can be written to.
 */
public interface UpdateableDataContext {

    void executeUpdate(UpdateScript script);
}
