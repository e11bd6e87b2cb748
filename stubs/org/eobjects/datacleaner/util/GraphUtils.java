/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.datacleaner.util;

import java.awt.RenderingHints;

import edu.uci.ics.jung.visualization.VisualizationViewer;

public final class GraphUtils {

    private GraphUtils() {
    }

    /**
     * Draws the graph's shapes and text smoothly.
     */
    public static void applyStyles(VisualizationViewer<?, ?> visualizationViewer) {
        visualizationViewer.getRenderingHints().put(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        visualizationViewer.getRenderingHints().put(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    }
}
