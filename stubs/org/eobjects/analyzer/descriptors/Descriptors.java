/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.analyzer.descriptors;

import org.eobjects.analyzer.beans.api.Renderer;

public final class Descriptors {

    private Descriptors() {
    }

    public static RendererBeanDescriptor ofRenderer(Class<? extends Renderer<?, ?>> rendererClass) {
        return new RendererBeanDescriptor(rendererClass);
    }
}
