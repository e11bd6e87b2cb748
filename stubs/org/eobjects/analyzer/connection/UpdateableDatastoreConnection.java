/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.analyzer.connection;

import org.eobjects.metamodel.UpdateableDataContext;

/**
 * An open connection to a datastore that can be written to.
 */
public interface UpdateableDatastoreConnection {

    UpdateableDataContext getUpdateableDataContext();

    void close();
}
