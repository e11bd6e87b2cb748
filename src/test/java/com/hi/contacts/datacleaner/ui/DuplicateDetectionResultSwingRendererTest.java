/*
 * Wraps a DuplicateDetectionResult supplier in a DuplicateDetectionAnalyzerResult with one mock
 * column, renders it with DuplicateDetectionResultSwingRenderer, and inspects the child components
 * of the returned panel. The result is awaited and the Swing event queue is drained before the
 * components are read. The cases are a few groups, more groups than are shown along with skipped
 * records, and a supplier that throws.
 */
package com.hi.contacts.datacleaner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hi.contacts.datacleaner.DuplicateDetectionAnalyzerResult;
import com.hi.contacts.services.model.DuplicateDetectionResult;
import com.hi.contacts.services.model.DuplicateGroup;
import com.hi.contacts.services.model.DuplicatePair;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.eobjects.analyzer.data.InputColumn;
import org.eobjects.analyzer.data.MockInputColumn;
import org.eobjects.datacleaner.panels.DCPanel;
import org.eobjects.metamodel.util.Ref;
import org.junit.Test;

public class DuplicateDetectionResultSwingRendererTest {

    /**
     * A single "Name" column, so each record in the tests is a one-value array.
     */
    private static final InputColumn<?>[] COLUMNS = { new MockInputColumn<String>("Name", String.class) };

    /**
     * The order matters: render first, then await the result, then queue an empty task with
     * invokeAndWait. That task runs only after the events already queued on the event dispatch
     * thread, so the panel is filled before getComponents is called.
     */
    private static Component[] render(Ref<DuplicateDetectionResult> ref) throws Exception {
        final DuplicateDetectionAnalyzerResult result = new DuplicateDetectionAnalyzerResult(COLUMNS, ref);
        final JComponent panel = new DuplicateDetectionResultSwingRenderer().render(result);
        result.await();
        SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {
            }
        });
        return panel.getComponents();
    }

    /**
     * Builds groupCount groups, each with one pair of one-value records scored 80, for example
     * "Group 0" pairing a0 with b0. The Ref builds a fresh result on each get.
     */
    private static Component[] render(final int groupCount, final int skippedRecords) throws Exception {
        final List<DuplicateGroup> groups = new ArrayList<DuplicateGroup>();
        for (int i = 0; i < groupCount; i++) {
            groups.add(new DuplicateGroup("Group " + i, new DuplicatePair(new Object[] { "a" + i },
                    new Object[] { "b" + i }, 80)));
        }
        return render(new Ref<DuplicateDetectionResult>() {
            @Override
            public DuplicateDetectionResult get() {
                return new DuplicateDetectionResult(groups, skippedRecords);
            }
        });
    }

    /**
     * isInstance counts subclasses of the type too.
     */
    private static int count(Component[] components, Class<?> type) {
        int count = 0;
        for (Component component : components) {
            count += type.isInstance(component) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void showsTheGroupsWithTheExportPanel() throws Exception {
        final Component[] components = render(2, 0);
        // For two groups there are four components: the export panel, the summary label and two
        // group panels.
        assertEquals(4, components.length);
        assertEquals("Export duplicates", ((javax.swing.border.TitledBorder) ((DCPanel) components[0]).getBorder())
                .getTitle());
        assertEquals("2 duplicate groups found", ((JLabel) components[1]).getText());
        assertEquals(2, count(components, DuplicateGroupPanel.class));
    }

    @Test
    public void showsTwentyOfManyGroupsAndWarnsOfSkippedRecords() throws Exception {
        final Component[] components = render(25, 7);
        // Skipped records add a warning label at the top, which moves the summary label down to
        // index 2.
        assertTrue(((JLabel) components[0]).getText().endsWith(" 7 records were not included in analysis."));
        assertEquals("25 duplicate groups found. Showing duplicate groups 1-20, export duplicates to inspect all"
                + " duplicates.", ((JLabel) components[2]).getText());
        // Only the first 20 of the 25 groups are drawn.
        assertEquals(20, count(components, DuplicateGroupPanel.class));
    }

    @Test
    public void showsTheErrorAndItsTrace() throws Exception {
        // A Ref that throws makes the renderer show the failure in place of any groups.
        final Component[] components = render(new Ref<DuplicateDetectionResult>() {
            @Override
            public DuplicateDetectionResult get() {
                throw new IllegalStateException("Deduplication failed");
            }
        });
        assertEquals(2, components.length);
        assertEquals("Error occurred while loading duplicates", ((JLabel) components[0]).getText());
        final String trace = ((JLabel) components[1]).getText();
        assertTrue(trace, trace.contains("java.lang.IllegalStateException: Deduplication failed"));
        // The trace names this test class because the exception is thrown from its anonymous Ref.
        assertTrue(trace, trace.contains("DuplicateDetectionResultSwingRendererTest"));
    }
}
