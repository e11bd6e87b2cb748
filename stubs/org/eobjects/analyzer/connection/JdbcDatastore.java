/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.analyzer.connection;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.eobjects.metamodel.UpdateableDataContext;
import org.eobjects.metamodel.jdbc.JdbcDataContext;

/**
 * A database reached through a JDBC driver.
 */
public class JdbcDatastore {

    private final String _name;
    private final String _url;
    private final String _driverClass;
    private final String _username;
    private final String _password;

    /**
     * @param multipleConnections
     *            not used: every {@link #openConnection()} opens its own JDBC connection
     */
    public JdbcDatastore(String name, String url, String driverClass, String username, String password,
            boolean multipleConnections) {
        _name = name;
        _url = url;
        _driverClass = driverClass;
        _username = username;
        _password = password;
    }

    public UpdateableDatastoreConnection openConnection() {
        final Connection connection;
        try {
            Class.forName(_driverClass);
            connection = DriverManager.getConnection(_url, _username, _password);
        } catch (ClassNotFoundException | SQLException e) {
            throw new IllegalStateException("Could not connect to datastore '" + _name + "'", e);
        }
        final UpdateableDataContext dataContext = new JdbcDataContext(connection);
        return new UpdateableDatastoreConnection() {
            @Override
            public UpdateableDataContext getUpdateableDataContext() {
                return dataContext;
            }

            @Override
            public void close() {
                try {
                    connection.close();
                } catch (SQLException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
    }
}
