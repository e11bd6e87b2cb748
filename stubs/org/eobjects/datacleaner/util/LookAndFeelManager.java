/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.datacleaner.util;

import javax.swing.UIManager;

public final class LookAndFeelManager {

    private static final LookAndFeelManager INSTANCE = new LookAndFeelManager();

    public static LookAndFeelManager getInstance() {
        return INSTANCE;
    }

    private LookAndFeelManager() {
    }

    /**
     * Sets the cross-platform look and feel; if that fails, Swing keeps its default.
     */
    public void init() {
        try {
            UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
        } catch (Exception e) {
            System.err.println("Could not set the look and feel: " + e);
        }
    }
}
