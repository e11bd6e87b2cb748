/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.analyzer.data;

public interface InputRow {

    <E> E getValue(InputColumn<E> column);
}
