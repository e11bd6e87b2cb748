/*
 * Shows one duplicate group as a header, a table of its distinct records and, to the table's
 * right, a circular graph whose vertices are those records and whose edges are the pairs labelled
 * with their similarity score. Records are collected in first-seen order while walking the pairs,
 * and the same list fills the table, so a record's list index is also its table row. Clicking the
 * graph relies on that shared index to select the rows of the clicked edge or vertex, or to clear
 * the selection.
 */
package com.hi.contacts.datacleaner.ui;

import com.hi.contacts.services.model.DuplicateGroup;
import com.hi.contacts.services.model.DuplicatePair;

import edu.uci.ics.jung.algorithms.layout.CircleLayout;
import edu.uci.ics.jung.algorithms.layout.GraphElementAccessor;
import edu.uci.ics.jung.algorithms.layout.Layout;
import edu.uci.ics.jung.graph.DirectedSparseGraph;
import edu.uci.ics.jung.visualization.RenderContext;
import edu.uci.ics.jung.visualization.VisualizationViewer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.collections15.Transformer;
import org.apache.commons.collections15.functors.FalsePredicate;
import org.eobjects.analyzer.data.InputColumn;
import org.eobjects.analyzer.data.MockInputColumn;
import org.eobjects.datacleaner.panels.DCPanel;
import org.eobjects.datacleaner.util.GraphUtils;
import org.eobjects.datacleaner.util.IconUtils;
import org.eobjects.datacleaner.util.ImageManager;
import org.eobjects.datacleaner.util.LookAndFeelManager;
import org.eobjects.datacleaner.util.WidgetUtils;
import org.eobjects.datacleaner.widgets.table.DCTable;

/**
 * Panel for displaying a duplicate group.
 * 
 */
public class DuplicateGroupPanel extends DCPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Loaded once for all panels, through this class's class loader, and shown beside each group
	 * name.
	 */
	private static final Icon icon;

	private final JButton _saveButton;

	static {
		final ImageManager imageManager = ImageManager.getInstance();
		final ClassLoader classLoader = DuplicateGroupPanel.class.getClassLoader();
		icon = imageManager.getImageIcon("images/duplicate_group.png", classLoader);
	}

	public DuplicateGroupPanel(final InputColumn<?>[] columns, final DuplicateGroup duplicateGroup) {
		setLayout(new BorderLayout());

		_saveButton = new JButton("Save", ImageManager.getInstance().getImageIcon("images/actions/remove.png", IconUtils.ICON_SIZE_SMALL, getClass().getClassLoader()));
		_saveButton.setEnabled( true );
		
		// Column names follow the input column order, which must match the order of values inside
		// every record array.
		final String[] columnNames = new String[columns.length];
		for (int i = 0; i < columns.length; i++) {
			columnNames[i] = columns[i].getName();
		}

		final List<Object[]> records = new ArrayList<Object[]>();
		final DirectedSparseGraph graph = new DirectedSparseGraph();

		final int pairCount = duplicateGroup.getDuplicatePairCount();
		for (int i = 0; i < pairCount; i++) {
			final DuplicatePair pair = duplicateGroup.getDuplicatePair(i);
			
			
			// contains relies on Object[] equality, which is identity: an array reused by several
			// pairs is listed once, but two separate arrays with equal values become two rows.
			if (!records.contains(pair.getRecordData1())) {
				records.add(pair.getRecordData1());
			}
			if (!records.contains(pair.getRecordData2())) {
				records.add(pair.getRecordData2());
			}

			// Each pair object becomes one edge between its two record arrays, so graph vertices
			// are the same array instances held in the records list.
			graph.addEdge(pair, pair.getRecordData1(), pair.getRecordData2());
		}

		final Dimension graphSize = new Dimension(300, 200);

		// Vertices are placed on a circle inside a 300 by 200 area, the same size used as the
		// viewer's preferred size.
		final CircleLayout<Object[], DuplicatePair> circleLayout = new CircleLayout<Object[], DuplicatePair>(graph);
		circleLayout.setSize(graphSize);
		final VisualizationViewer<Object[], DuplicatePair> visualizationViewer = new VisualizationViewer<Object[], DuplicatePair>(
				circleLayout);
		visualizationViewer.setPreferredSize(graphSize);
		visualizationViewer.setBackground(WidgetUtils.BG_COLOR_BRIGHT);
		GraphUtils.applyStyles(visualizationViewer);

		final RenderContext<Object[], DuplicatePair> renderContext = visualizationViewer.getRenderContext();
		final Icon rowIcon = ImageManager.getInstance().getImageIcon("images/model/row.png");
		
		// Each vertex is labelled with its record's values, e.g. the row {1, 2, 3} from main shows
		// as '[1, 2, 3]'.
		renderContext.setVertexLabelTransformer(new Transformer<Object[], String>() {
			@Override
			public String transform(Object[] input) {
				return Arrays.toString(input);
			}
		});

		renderContext.setVertexIconTransformer(new Transformer<Object[], Icon>() {
			@Override
			public Icon transform(Object[] input) {
				return rowIcon;
			}
		});
		
		
		
		// Arrows are switched off for every edge, so each pair is drawn as a plain line despite
		// the directed graph type.
		renderContext.setEdgeArrowPredicate(FalsePredicate.getInstance());
		
			
		// Edge labels show the score with a percent sign, e.g. a score of 80 becomes '80%'.
		renderContext.setEdgeLabelTransformer(new Transformer<DuplicatePair, String>() {
			@Override
			public String transform(DuplicatePair input) {
				return input.getSimilarityScore() + "%";
			}
		});

		final DCTable table = new DCTable(columnNames);
			

		// A fresh model replaces the table's own and is filled in records order, so row i holds
		// records.get(i).
		final DefaultTableModel tableModel = new DefaultTableModel(columnNames, 0);
		for (Object[] record : records) {
			tableModel.addRow(record);
		}
		table.setModel(tableModel);
		table.setRowSelectionAllowed(true);

		visualizationViewer.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				final Point point = e.getPoint();
				final Layout<Object[], DuplicatePair> graphLayout = visualizationViewer.getGraphLayout();

				final GraphElementAccessor<Object[], DuplicatePair> pickSupport = visualizationViewer.getPickSupport();

				final DuplicatePair edge = pickSupport.getEdge(graphLayout, point.getX(), point.getY());
				final Object[] vertex = pickSupport.getVertex(graphLayout, point.getX(), point.getY());
				// An edge click selects both of its rows only when the group has more than two
				// records; otherwise it falls through to the vertex check. In main, clicking the
				// edge between row2 and row3 selects rows 1 and 2.
				if (edge != null && records.size() > 2) {
					int index1 = records.indexOf(edge.getRecordData1());
					int index2 = records.indexOf(edge.getRecordData2());
					table.selectRows(new int[] { index1, index2 });
				} else if (vertex != null) {
					int index = records.indexOf(vertex);
					table.selectRows(new int[] { index });
				} else {
					table.clearSelection();
				}
			}
		});

		// More than eight columns switch on horizontal scrolling.
		if (table.getColumnCount() > 8) {
			table.setHorizontalScrollEnabled(true);
		}
		// The graph is added on the east side of the shadowed table panel, so it sits right of the
		// table inside the same decorated panel.
		final DCPanel shadowedTable = WidgetUtils.decorateWithShadow(table.toPanel(), true, 2);
		shadowedTable.add(visualizationViewer, BorderLayout.EAST);

		final JLabel headerLabel = new JLabel(duplicateGroup.getName(), icon, SwingConstants.LEFT);
		headerLabel.setFont(WidgetUtils.FONT_HEADER2);

		add(headerLabel, BorderLayout.NORTH);
		add(shadowedTable, BorderLayout.CENTER);
	}

	public static void main(String[] args) {
		LookAndFeelManager.getInstance().init();

		final JFrame frame = new JFrame("Example");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		final InputColumn<?>[] columns = new InputColumn<?>[] { new MockInputColumn<String>("foo", String.class),
				new MockInputColumn<String>("bar", String.class), new MockInputColumn<String>("baz", String.class) };

		// Three records, each pair of them linked, give a triangle graph and a three-row table.
		final Object[] row1 = new Object[] {1,2,3};
		final Object[] row2 = new Object[] {1,2,4};
		final Object[] row3 = new Object[] {1,2,5};

		final DuplicatePair pair1 = new DuplicatePair(row1, row2, 80);
		final DuplicatePair pair2 = new DuplicatePair(row1, row3, 70);
		final DuplicatePair pair3 = new DuplicatePair(row2, row3, 70);

		final DuplicateGroup duplicateGroup = new DuplicateGroup("Group - XYZ", pair1, pair2, pair3);

		frame.getContentPane().add(new DuplicateGroupPanel(columns, duplicateGroup));

		frame.pack();
		WidgetUtils.centerOnScreen(frame);
		frame.setVisible(true);
	}
}
