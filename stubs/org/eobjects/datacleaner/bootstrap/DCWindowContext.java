/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.datacleaner.bootstrap;

import org.eobjects.analyzer.configuration.AnalyzerBeansConfigurationImpl;
import org.eobjects.datacleaner.user.UsageLogger;
import org.eobjects.datacleaner.user.UserPreferences;

/**
 * What the windows of the application share.
 */
public class DCWindowContext {

    private final AnalyzerBeansConfigurationImpl _configuration;
    private final UserPreferences _userPreferences;
    private final UsageLogger _usageLogger;

    public DCWindowContext(AnalyzerBeansConfigurationImpl configuration, UserPreferences userPreferences,
            UsageLogger usageLogger) {
        _configuration = configuration;
        _userPreferences = userPreferences;
        _usageLogger = usageLogger;
    }
}
