/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.datacleaner.panels;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class DCPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    public void setTitledBorder(String title) {
        setBorder(BorderFactory.createTitledBorder(title));
    }
}
