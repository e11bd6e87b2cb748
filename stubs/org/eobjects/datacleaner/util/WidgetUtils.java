/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.datacleaner.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

import org.eobjects.datacleaner.panels.DCPanel;

public final class WidgetUtils {

    public static final Color BG_COLOR_BRIGHT = new Color(250, 250, 250);

    public static final Font FONT_HEADER2 = new Font(Font.SANS_SERIF, Font.BOLD, 14);

    private WidgetUtils() {
    }

    /**
     * Wraps the component in a panel with an empty margin of the given size around it, and a thin
     * grey outline inside the margin when asked for.
     */
    public static DCPanel decorateWithShadow(JComponent component, boolean outline, int margin) {
        final DCPanel panel = new DCPanel();
        panel.setLayout(new BorderLayout());
        Border border = BorderFactory.createEmptyBorder(margin, margin, margin, margin);
        if (outline) {
            border = BorderFactory.createCompoundBorder(border, BorderFactory.createLineBorder(Color.GRAY));
        }
        panel.setBorder(border);
        panel.add(component, BorderLayout.CENTER);
        return panel;
    }

    public static void centerOnScreen(Window window) {
        window.setLocationRelativeTo(null);
    }
}
