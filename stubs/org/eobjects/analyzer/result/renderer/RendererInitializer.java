/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.analyzer.result.renderer;

import org.eobjects.analyzer.beans.api.Renderer;

/**
 * Prepares a renderer that the factory has created, before it is used.
 */
public interface RendererInitializer {
    void initialize(Renderer<?, ?> renderer);
}
