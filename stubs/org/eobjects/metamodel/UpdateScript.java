/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.metamodel;

/**
 * A unit of changes to an {@link UpdateableDataContext}.
 */
public interface UpdateScript {

    void run(UpdateCallback callback);
}
