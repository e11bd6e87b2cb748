/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.analyzer.result.renderer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.eobjects.analyzer.beans.api.Renderer;
import org.eobjects.analyzer.beans.api.RendererBean;
import org.eobjects.analyzer.descriptors.RendererBeanDescriptor;
import org.eobjects.analyzer.descriptors.SimpleDescriptorProvider;

/**
 * Finds and creates the renderer for a result.
 */
public class RendererFactory {

    private final SimpleDescriptorProvider _descriptorProvider;
    private final RendererInitializer _initializer;

    public RendererFactory(SimpleDescriptorProvider descriptorProvider, RendererInitializer initializer) {
        _descriptorProvider = descriptorProvider;
        _initializer = initializer;
    }

    /**
     * @return a new renderer of the given format whose input type takes the
     *         result, or null when none is registered
     */
    public Renderer<?, ?> getRenderer(Object result, Class<?> renderingFormat) {
        for (RendererBeanDescriptor descriptor : _descriptorProvider.getRendererBeanDescriptors()) {
            final Class<? extends Renderer<?, ?>> rendererClass = descriptor.getComponentClass();
            final RendererBean rendererBean = rendererClass.getAnnotation(RendererBean.class);
            if (rendererBean == null || rendererBean.value() != renderingFormat) {
                continue;
            }
            final Class<?> inputType = getInputType(rendererClass);
            if (inputType == null || !inputType.isAssignableFrom(result.getClass())) {
                continue;
            }
            final Renderer<?, ?> renderer;
            try {
                renderer = rendererClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Could not create renderer " + rendererClass.getName(), e);
            }
            if (_initializer != null) {
                _initializer.initialize(renderer);
            }
            return renderer;
        }
        return null;
    }

    /**
     * The type I of the Renderer&lt;I, O&gt; that the class (or a superclass) implements.
     */
    private static Class<?> getInputType(Class<?> rendererClass) {
        for (Class<?> cls = rendererClass; cls != null; cls = cls.getSuperclass()) {
            for (Type type : cls.getGenericInterfaces()) {
                if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == Renderer.class) {
                    final Type inputType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (inputType instanceof Class) {
                        return (Class<?>) inputType;
                    }
                    if (inputType instanceof ParameterizedType) {
                        return (Class<?>) ((ParameterizedType) inputType).getRawType();
                    }
                    return null;
                }
            }
        }
        return null;
    }
}
