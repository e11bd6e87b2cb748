/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.analyzer.result.renderer;

/**
 * The rendering format of renderers that draw a Swing component.
 */
public class SwingRenderingFormat {
}
