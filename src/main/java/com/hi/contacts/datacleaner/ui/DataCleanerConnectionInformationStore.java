package com.hi.contacts.datacleaner.ui;

import com.hi.contacts.datacleaner.ConnectionInformationConverter;
import com.hi.contacts.security.ConnectionInformation;
import com.hi.contacts.security.ConnectionInformationStore;

import java.util.Map;

import org.eobjects.datacleaner.user.UserPreferences;

/**
 * The named connections kept in the user preferences, each under a key starting with
 * "connection." and written as "onpremise:HOST:PORT" or "ondemand:USER:PASSWORD". A connection is
 * found by its display string.
 */
public final class DataCleanerConnectionInformationStore implements ConnectionInformationStore {

    /**
     * Only preference keys with this prefix are parsed as connections; all other additional
     * properties are skipped.
     */
    private static final String KEY_PREFIX = "connection.";

    private final UserPreferences _userPreferences;

    /**
     * Null preferences are accepted here; every lookup then returns null.
     */
    private DataCleanerConnectionInformationStore(UserPreferences userPreferences) {
        _userPreferences = userPreferences;
    }

    /**
     * @return the store over these preferences; without preferences it holds no connections
     */
    public static ConnectionInformationStore get(UserPreferences userPreferences) {
        return new DataCleanerConnectionInformationStore(userPreferences);
    }

    @Override
    public ConnectionInformation getConnectionInformation(String name) {
        if (_userPreferences == null) {
            return null;
        }
        final ConnectionInformationConverter converter = new ConnectionInformationConverter();
        // Every matching value is parsed again on each lookup. If two connections share a display
        // string, the one the map yields first is returned.
        for (Map.Entry<String, String> entry : _userPreferences.getAdditionalProperties().entrySet()) {
            if (entry.getKey().startsWith(KEY_PREFIX)) {
                final ConnectionInformation connectionInformation = converter.fromString(ConnectionInformation.class,
                        entry.getValue());
                // The match is exact and case-sensitive, and a null name never matches.
                if (connectionInformation.getDisplayString().equals(name)) {
                    return connectionInformation;
                }
            }
        }
        return null;
    }
}
