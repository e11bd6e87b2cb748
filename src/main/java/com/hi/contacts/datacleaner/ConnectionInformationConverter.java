/*
 * Converts connection information to and from the string form stored in job configuration.
 * toString always writes the named form, so on reading, a saved value is resolved again by display
 * name through the connection store. fromString also accepts on-demand and on-premise forms with
 * inline values. It treats anything without a known prefix as a serialized object, which the
 * parent converter first decodes into bytes.
 */
package com.hi.contacts.datacleaner;

import com.hi.contacts.datacleaner.ui.DataCleanerConnectionInformationStore;
import com.hi.contacts.security.ConnectionInformation;
import com.hi.contacts.security.ConnectionInformationStore;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputFilter;

import javax.inject.Inject;

import org.eobjects.analyzer.beans.api.Converter;
import org.eobjects.analyzer.util.ChangeAwareObjectInputStream;
import org.eobjects.datacleaner.user.UserPreferences;
import org.eobjects.metamodel.util.FileHelper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConnectionInformationConverter implements Converter<ConnectionInformation>
{
    private static final Logger logger = LoggerFactory.getLogger(ConnectionInformationConverter.class);
    private static final String PREFIX_DISPLAY_STRING = "named:";
    private static final String PREFIX_ON_DEMAND = "ondemand:";
    private static final String PREFIX_ON_PREMISE = "onpremise:";
    /**
     * Accepts classes whose names start with the ConnectionInformation prefix, plus
     * java.lang.Enum, and rejects every other class during deserialization.
     */
    private static final ObjectInputFilter SERIALIZED_CLASSES = ObjectInputFilter.Config
            .createFilter("com.hi.contacts.security.ConnectionInformation*;java.lang.Enum;!*");
    @Inject
    UserPreferences userPreferences;
    @Inject
    Converter<Object> parentConverter;

    /**
     * Leaves both dependencies null; they are expected to be filled by field injection before use.
     */
    public ConnectionInformationConverter()
    {
        this(null, null);
    }

    public ConnectionInformationConverter(UserPreferences userPreferences, Converter<Object> parentConverter)
    {
        this.userPreferences = userPreferences;
        this.parentConverter = parentConverter;
    }

    @Override
    public ConnectionInformation fromString(Class<?> type, String value)
    {
        ConnectionInformationStore store = DataCleanerConnectionInformationStore.get(userPreferences);

        // Prefixes are tested in this order, and the text after the named prefix is the name
        // looked up in the store.
        if (value.startsWith(PREFIX_DISPLAY_STRING))
        {
            value = value.substring(PREFIX_DISPLAY_STRING.length());
            ConnectionInformation result = store.getConnectionInformation(value);
            // An unknown name does not fail: a warning is logged and an on-demand connection with
            // that name and an empty password is returned.
            if (result == null)
            {
                logger.warn("Could not find connection information by name '{}'. Returning a dummy connection without a password!", value);
                result = ConnectionInformation.onDemand(value, new char[0], "DataCleaner");
            }
            return result;
        } else if (value.startsWith(PREFIX_ON_DEMAND))
        {
            value = value.substring(PREFIX_ON_DEMAND.length());
            // The limit of 2 keeps any later colons in the second token, so "ondemand:user:a:b"
            // gives "user" and "a:b". A value with no colon after the prefix leaves one token, and
            // indexing the second throws ArrayIndexOutOfBoundsException.
            String[] tokens = value.split(":", 2);
            return ConnectionInformation.onDemand(tokens[0], tokens[1].toCharArray(), "DataCleaner");
        } else if (value.startsWith(PREFIX_ON_PREMISE))
        {
            value = value.substring(PREFIX_ON_PREMISE.length());
            String[] tokens = value.split(":", 2);
            return ConnectionInformation.onPremise(tokens[0], tokens[1]);
        } else
        {
            final byte[] bytes = (byte[]) parentConverter.fromString(byte[].class, value);
            ChangeAwareObjectInputStream objectInputStream = null;
            try
            {
                objectInputStream = new ChangeAwareObjectInputStream(new ByteArrayInputStream(bytes));
                // The requested type's class loader is added so that its classes can be resolved
                // while reading.
                objectInputStream.addClassLoader(type.getClassLoader());
                objectInputStream.setObjectInputFilter(SERIALIZED_CLASSES);
                return (ConnectionInformation) objectInputStream.readObject();
            } catch (Exception e)
            {
                // Any decoding or class failure, including a class rejected by the filter,
                // surfaces as IllegalStateException.
                throw new IllegalStateException(e);
            } finally
            {
                FileHelper.safeClose(objectInputStream);
            }
        }
    }

    @Override
    public boolean isConvertable(Class<?> type)
    {
        // Only the exact class matches, not subclasses.
        return type == ConnectionInformation.class;
    }

    @Override
    public String toString(ConnectionInformation connectionInformation)
    {
        return PREFIX_DISPLAY_STRING + connectionInformation.getDisplayString();
    }
}
