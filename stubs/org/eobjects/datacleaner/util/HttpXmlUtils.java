/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.datacleaner.util;

import org.eobjects.datacleaner.user.UserPreferences;

/**
 * Sends nothing; only handed on to the usage logger.
 */
public class HttpXmlUtils {

    public HttpXmlUtils(UserPreferences userPreferences) {
    }
}
