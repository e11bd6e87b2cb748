/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.datacleaner.user;

import java.io.File;
import java.util.Map;

public interface UserPreferences {

    File getSaveDatastoreDirectory();

    /**
     * Settings kept for components, by name.
     */
    Map<String, String> getAdditionalProperties();
}
