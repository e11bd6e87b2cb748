/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.analyzer.result;

import java.io.Serializable;

public interface AnalyzerResult extends Serializable {
}
