/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.metamodel.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

import org.eobjects.metamodel.UpdateCallback;
import org.eobjects.metamodel.UpdateScript;
import org.eobjects.metamodel.UpdateableDataContext;

/**
 * A database reached over JDBC as a data context. Tables get VARCHAR columns;
 * values are always passed as statement parameters.
 */
public class JdbcDataContext implements UpdateableDataContext {

    private final Connection _connection;

    public JdbcDataContext(Connection connection) {
        _connection = connection;
    }

    @Override
    public void executeUpdate(UpdateScript script) {
        script.run(new UpdateCallback() {
            @Override
            public void createTable(String tableName, String[] columnNames) {
                final StringBuilder sql = new StringBuilder("CREATE TABLE ").append(quote(tableName)).append(" (");
                for (int i = 0; i < columnNames.length; i++) {
                    if (i != 0) {
                        sql.append(", ");
                    }
                    // Every column is an untyped VARCHAR here, whereas MetaModel's own JDBC data
                    // context uses the column types given to its table builder.
                    sql.append(quote(columnNames[i])).append(" VARCHAR");
                }
                sql.append(")");
                try (Statement statement = _connection.createStatement()) {
                    statement.executeUpdate(sql.toString());
                } catch (SQLException e) {
                    throw new IllegalStateException("Could not create table " + tableName, e);
                }
            }

            @Override
            public void insertInto(String tableName, Object[] values) {
                final StringBuilder sql = new StringBuilder("INSERT INTO ").append(quote(tableName)).append(" VALUES (");
                for (int i = 0; i < values.length; i++) {
                    sql.append(i == 0 ? "?" : ", ?");
                }
                sql.append(")");
                try (PreparedStatement statement = _connection.prepareStatement(sql.toString())) {
                    for (int i = 0; i < values.length; i++) {
                        if (values[i] == null) {
                            statement.setNull(i + 1, Types.VARCHAR);
                        } else {
                            statement.setString(i + 1, String.valueOf(values[i]));
                        }
                    }
                    statement.executeUpdate();
                } catch (SQLException e) {
                    throw new IllegalStateException("Could not insert into table " + tableName, e);
                }
            }
        });
    }

    private static String quote(String identifier) {
        // This always uses double quotes, whereas MetaModel takes the quote string that the JDBC
        // driver reports.
        return '"' + identifier.replace("\"", "\"\"") + '"';
    }
}
