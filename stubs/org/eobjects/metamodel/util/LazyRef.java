/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.metamodel.util;

/**
 * A reference that fetches its value on the first {@link #get()} and keeps it.
 */
public abstract class LazyRef<E> implements Ref<E> {

    private boolean _fetched;
    private E _value;

    @Override
    public synchronized E get() {
        if (!_fetched) {
            _value = fetch();
            _fetched = true;
        }
        return _value;
    }

    protected abstract E fetch();
}
