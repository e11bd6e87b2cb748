/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.datacleaner.util;

public final class IconUtils {

    public static final int ICON_SIZE_SMALL = 16;

    private IconUtils() {
    }
}
