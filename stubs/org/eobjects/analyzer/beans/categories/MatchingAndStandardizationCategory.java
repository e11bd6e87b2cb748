/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.analyzer.beans.categories;

/**
 * The category of matching and standardization components.
 */
public class MatchingAndStandardizationCategory {
}
