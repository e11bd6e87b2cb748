/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.datacleaner.user;

import org.eobjects.datacleaner.util.HttpXmlUtils;

/**
 * Logs nothing.
 */
public class UsageLogger {

    public UsageLogger(UserPreferences userPreferences, HttpXmlUtils httpXmlUtils) {
    }
}
