/*
 * Holds the fields of one connection, built only through the two factories: onDemand fills user,
 * password and application name, and onPremise fills host and port, leaving the others null.
 * getDisplayString picks the fields that matter for the type, and toString builds on it, so the
 * text never includes the password.
 */
package com.hi.contacts.security;

import java.io.Serializable;

/**
 * How to reach the cleansing services: credentials for the hosted services, or the host and port
 * of an on-premise server.
 */
public final class ConnectionInformation implements Serializable {

    private static final long serialVersionUID = 1L;

    private final ConnectionInformationType _connectionType;
    private final String _username;
    private final char[] _password;
    private final String _applicationName;
    private final String _hostname;
    private final String _port;

    /**
     * Private, so that only the factories decide which fields are set for each type.
     */
    private ConnectionInformation(ConnectionInformationType connectionType, String username, char[] password,
            String applicationName, String hostname, String port) {
        _connectionType = connectionType;
        _username = username;
        _password = password;
        _applicationName = applicationName;
        _hostname = hostname;
        _port = port;
    }

    public static ConnectionInformation onDemand(String username, char[] password, String applicationName) {
        return new ConnectionInformation(ConnectionInformationType.ON_DEMAND, username, password, applicationName,
                null, null);
    }

    public static ConnectionInformation onPremise(String hostname, String port) {
        return new ConnectionInformation(ConnectionInformationType.ON_PREMISE, null, null, null, hostname, port);
    }

    public ConnectionInformationType getConnectionType() {
        return _connectionType;
    }

    public String getHostname() {
        return _hostname;
    }

    public String getPort() {
        return _port;
    }

    /**
     * The name a connection is known by: the user name on demand, "host:port" on premise.
     */
    public String getDisplayString() {
        // For example, onPremise("db1", "8080") gives "db1:8080"; an on-demand connection gives
        // its user name, which is null if null was passed.
        if (_connectionType == ConnectionInformationType.ON_PREMISE) {
            return _hostname + ":" + _port;
        }
        return _username;
    }

    @Override
    public String toString() {
        // For example, "ConnectionInformation[ON_PREMISE,db1:8080]".
        return "ConnectionInformation[" + _connectionType + "," + getDisplayString() + "]";
    }
}
