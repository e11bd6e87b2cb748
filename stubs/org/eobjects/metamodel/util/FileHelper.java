/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.metamodel.util;

public final class FileHelper {

    private FileHelper() {
    }

    /**
     * Closes each object that can be closed; nulls and errors are ignored.
     */
    public static void safeClose(Object... objects) {
        for (Object obj : objects) {
            if (obj instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) obj).close();
                } catch (Exception e) {
                    // ignored
                }
            }
        }
    }
}
