/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.analyzer.descriptors;

import org.eobjects.analyzer.beans.api.Renderer;

/**
 * Describes a renderer class.
 */
public class RendererBeanDescriptor {

    private final Class<? extends Renderer<?, ?>> _componentClass;

    public RendererBeanDescriptor(Class<? extends Renderer<?, ?>> componentClass) {
        _componentClass = componentClass;
    }

    public Class<? extends Renderer<?, ?>> getComponentClass() {
        return _componentClass;
    }
}
