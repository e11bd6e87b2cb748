/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.datacleaner.user;

import java.util.ArrayList;
import java.util.List;

import org.eobjects.analyzer.connection.JdbcDatastore;

/**
 * The datastores known to the user, to which new ones can be added.
 */
public class MutableDatastoreCatalog {

    private final List<JdbcDatastore> _datastores = new ArrayList<JdbcDatastore>();

    public void addDatastore(JdbcDatastore datastore) {
        _datastores.add(datastore);
    }
}
