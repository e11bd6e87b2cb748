/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.analyzer.descriptors;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the descriptors of the components registered by hand.
 */
public class SimpleDescriptorProvider {

    private final List<RendererBeanDescriptor> _rendererBeanDescriptors = new ArrayList<RendererBeanDescriptor>();

    public void addRendererBeanDescriptor(RendererBeanDescriptor descriptor) {
        _rendererBeanDescriptors.add(descriptor);
    }

    public List<RendererBeanDescriptor> getRendererBeanDescriptors() {
        return _rendererBeanDescriptors;
    }
}
