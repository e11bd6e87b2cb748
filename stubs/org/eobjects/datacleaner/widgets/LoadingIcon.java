/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.datacleaner.widgets;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A label telling that something is being loaded.
 */
public class LoadingIcon extends JLabel {

    private static final long serialVersionUID = 1L;

    public LoadingIcon() {
        super("Loading ...", SwingConstants.CENTER);
    }
}
