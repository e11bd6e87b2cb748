/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.analyzer.data;

/**
 * An input column made by hand, for examples and tests.
 */
public class MockInputColumn<E> implements InputColumn<E> {

    private final String _name;
    private final Class<E> _type;

    public MockInputColumn(String name, Class<E> type) {
        _name = name;
        _type = type;
    }

    @Override
    public String getName() {
        return _name;
    }

    public Class<E> getDataType() {
        return _type;
    }
}
