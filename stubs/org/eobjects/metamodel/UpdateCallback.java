/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.metamodel;

/**
 * The changes an {@link UpdateScript} can make.
 */
public interface UpdateCallback {

    /**
     * Real MetaModel takes a schema and a table name here and returns a builder instead.
     */
    void createTable(String tableName, String[] columnNames);

    /**
     * Inserts one row; the values are in the order of the table's columns.
     */
    void insertInto(String tableName, Object[] values);
}
