/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.datacleaner.widgets.table;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.eobjects.datacleaner.panels.DCPanel;

public class DCTable extends JTable {

    private static final long serialVersionUID = 1L;

    public DCTable(String... columnNames) {
        super(new DefaultTableModel(columnNames, 0));
    }

    /**
     * Selects exactly the given rows.
     */
    public void selectRows(int[] rowIndexes) {
        clearSelection();
        for (int rowIndex : rowIndexes) {
            addRowSelectionInterval(rowIndex, rowIndex);
        }
    }

    /**
     * When enabled, columns keep their widths and the table scrolls sideways instead of fitting its
     * columns into the width it is given.
     */
    public void setHorizontalScrollEnabled(boolean enabled) {
        setAutoResizeMode(enabled ? AUTO_RESIZE_OFF : AUTO_RESIZE_SUBSEQUENT_COLUMNS);
    }

    /**
     * A panel with the table in a scroll pane.
     */
    public DCPanel toPanel() {
        final DCPanel panel = new DCPanel();
        panel.setLayout(new BorderLayout());
        panel.add(new JScrollPane(this), BorderLayout.CENTER);
        return panel;
    }

    /**
     * No taller than the rows need, so a short table does not ask for a large empty area.
     */
    @Override
    public Dimension getPreferredScrollableViewportSize() {
        final Dimension size = super.getPreferredScrollableViewportSize();
        return new Dimension(size.width, Math.min(size.height, getPreferredSize().height));
    }
}
