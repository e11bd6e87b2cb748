/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.analyzer.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.List;

/**
 * An object input stream that also looks for classes in the class loaders added to it.
 */
public class ChangeAwareObjectInputStream extends ObjectInputStream {

    private final List<ClassLoader> _classLoaders = new ArrayList<ClassLoader>();

    public ChangeAwareObjectInputStream(InputStream in) throws IOException {
        super(in);
    }

    public void addClassLoader(ClassLoader classLoader) {
        if (classLoader != null) {
            _classLoaders.add(classLoader);
        }
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        try {
            return super.resolveClass(desc);
        } catch (ClassNotFoundException e) {
            for (ClassLoader classLoader : _classLoaders) {
                try {
                    return Class.forName(desc.getName(), false, classLoader);
                } catch (ClassNotFoundException e2) {
                    // try the next one
                }
            }
            throw e;
        }
    }
}
