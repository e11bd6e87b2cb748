/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.analyzer.beans.api;

/**
 * Turns property values into text and back.
 */
public interface Converter<E> {

    E fromString(Class<?> type, String serializedForm);

    boolean isConvertable(Class<?> type);

    String toString(E instance);
}
