/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.analyzer.beans.api;

/**
 * Takes output rows from a transformer, any number per input row.
 */
public interface OutputRowCollector {

    void putValues(Object... values);
}
