/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.analyzer.configuration;

/**
 * The host's configuration; nothing of it is read by this project.
 */
public class AnalyzerBeansConfigurationImpl {
}
