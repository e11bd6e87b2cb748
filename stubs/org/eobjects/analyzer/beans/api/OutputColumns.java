/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.analyzer.beans.api;

/**
 * Names and types of the columns a transformer adds.
 */
public class OutputColumns {

    private final String[] _names;
    private final Class<?>[] _types;

    public OutputColumns(String[] names, Class<?>[] types) {
        _names = names;
        _types = types;
    }

    public int getColumnCount() {
        return _names.length;
    }

    public String getColumnName(int index) {
        return _names[index];
    }

    public Class<?> getColumnType(int index) {
        return _types[index];
    }
}
