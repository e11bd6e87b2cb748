/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.datacleaner.widgets;

import javax.swing.JFileChooser;

public class DCFileChooser extends JFileChooser {

    private static final long serialVersionUID = 1L;
}
