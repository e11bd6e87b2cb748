/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.datacleaner.user;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * User preferences read from a properties file: the key "saveDatastoreDirectory"
 * sets the save directory, every other key is an additional property.
 */
public class UserPreferencesImpl implements UserPreferences {

    private static final String KEY_SAVE_DATASTORE_DIRECTORY = "saveDatastoreDirectory";

    private File _saveDatastoreDirectory = new File(System.getProperty("user.home"), "datastores");
    private final Map<String, String> _additionalProperties = new HashMap<String, String>();

    /**
     * @param propertiesFile
     *            the file to read, or null for the defaults
     */
    public UserPreferencesImpl(File propertiesFile) {
        if (propertiesFile == null) {
            return;
        }
        final Properties properties = new Properties();
        try (InputStream in = new FileInputStream(propertiesFile)) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("Could not read user preferences from " + propertiesFile, e);
        }
        for (String key : properties.stringPropertyNames()) {
            if (KEY_SAVE_DATASTORE_DIRECTORY.equals(key)) {
                _saveDatastoreDirectory = new File(properties.getProperty(key));
            } else {
                _additionalProperties.put(key, properties.getProperty(key));
            }
        }
    }

    @Override
    public File getSaveDatastoreDirectory() {
        return _saveDatastoreDirectory;
    }

    @Override
    public Map<String, String> getAdditionalProperties() {
        return _additionalProperties;
    }
}
