/*
 * Renders a duplicate-detection result as a Swing panel that starts out showing only a loading
 * icon and is filled in later by the result's listener. On success it builds its content in this
 * order: an optional skipped-records warning, then either a no-duplicates header or an export
 * panel followed by a count header and one DuplicateGroupPanel per group up to a fixed cap. Those
 * components are then moved onto the panel on the event thread. Both export buttons pass the whole
 * result, not only the groups shown, to one helper that writes into a new JDBC staging datastore
 * or an Excel file. On failure the loading icon is replaced by an error header and the stack
 * trace.
 */
package com.hi.contacts.datacleaner.ui;

import com.hi.contacts.datacleaner.DuplicateDetectionAnalyzerResult;
import com.hi.contacts.export.DuplicateDetectionResultUpdateScript;
import com.hi.contacts.services.model.DuplicateDetectionResult;
import com.hi.contacts.services.model.DuplicateGroup;
import com.hi.contacts.services.model.DuplicatePair;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

import org.eobjects.analyzer.beans.api.Renderer;
import org.eobjects.analyzer.beans.api.RendererBean;
import org.eobjects.analyzer.beans.api.RendererPrecedence;
import org.eobjects.analyzer.configuration.AnalyzerBeansConfigurationImpl;
import org.eobjects.analyzer.connection.JdbcDatastore;
import org.eobjects.analyzer.connection.UpdateableDatastoreConnection;
import org.eobjects.analyzer.data.InputColumn;
import org.eobjects.analyzer.data.MockInputColumn;
import org.eobjects.analyzer.descriptors.Descriptors;
import org.eobjects.analyzer.descriptors.SimpleDescriptorProvider;
import org.eobjects.analyzer.result.AnalyzerResult;
import org.eobjects.analyzer.result.renderer.RendererFactory;
import org.eobjects.analyzer.result.renderer.RendererInitializer;
import org.eobjects.analyzer.result.renderer.SwingRenderingFormat;
import org.eobjects.datacleaner.bootstrap.DCWindowContext;
import org.eobjects.datacleaner.panels.DCPanel;
import org.eobjects.datacleaner.user.MutableDatastoreCatalog;
import org.eobjects.datacleaner.user.UsageLogger;
import org.eobjects.datacleaner.user.UserPreferences;
import org.eobjects.datacleaner.user.UserPreferencesImpl;
import org.eobjects.datacleaner.util.FileFilters;
import org.eobjects.datacleaner.util.HttpXmlUtils;
import org.eobjects.datacleaner.util.IconUtils;
import org.eobjects.datacleaner.util.ImageManager;
import org.eobjects.datacleaner.util.LookAndFeelManager;
import org.eobjects.datacleaner.util.WidgetUtils;
import org.eobjects.datacleaner.widgets.DCFileChooser;
import org.eobjects.datacleaner.widgets.DCLabel;
import org.eobjects.datacleaner.widgets.LoadingIcon;
import org.eobjects.datacleaner.windows.DetailsResultWindow;
import org.eobjects.metamodel.UpdateableDataContext;
import org.eobjects.metamodel.excel.ExcelDataContext;
import org.eobjects.metamodel.util.CollectionUtils;
import org.eobjects.metamodel.util.HasNameMapper;
import org.eobjects.metamodel.util.LazyRef;
import org.eobjects.metamodel.util.Ref;
import org.jdesktop.swingx.VerticalLayout;

/**
 * Swing component renderer for {@link DuplicateDetectionAnalyzerResult}.
 *
 */
@RendererBean(SwingRenderingFormat.class)
public class DuplicateDetectionResultSwingRenderer implements
		Renderer<DuplicateDetectionAnalyzerResult, JComponent> {

	/**
	 * Caps how many groups get their own panel: with 35 groups, only indices 0-19 are rendered and
	 * the header points the user to export for the rest.
	 */
	private static final int MAX_DUPLICATES_SHOWN = 20;

	private final ImageManager imageManager = ImageManager.getInstance();
	/**
	 * Supplies the directory in which staging-table databases are created; main sets it by hand
	 * through the renderer initializer.
	 */
	@Inject
	UserPreferences _userPreferences;

	/**
	 * Receives each staging datastore created by the export button, registered before any data is
	 * written to it.
	 */
	@Inject
	MutableDatastoreCatalog _datastoreCatalog;

	@Override
	public RendererPrecedence getPrecedence(DuplicateDetectionAnalyzerResult result) {
		// HIGH precedence lets this renderer be chosen over lower-precedence renderers offered for
		// the same result type.
		return RendererPrecedence.HIGH;
	}

	@Override
	public JComponent render(DuplicateDetectionAnalyzerResult result) {
		// The panel is returned at once, holding only the loading icon; the listener below adds
		// the real content whenever the result becomes available.
		final DCPanel panel = new DCPanel();
		panel.setBorder(new EmptyBorder(10, 10, 10, 10));
		panel.setLayout(new VerticalLayout(4));

		final LoadingIcon loadingIcon = new LoadingIcon();
		loadingIcon.setText("Loading duplicates ...");
		panel.add(loadingIcon);

		// Both callbacks change the panel only through SwingUtilities calls, which keeps component
		// changes on the event dispatch thread whatever thread delivers the result.
		result.listen(new DuplicateDetectionAnalyzerResult.Listener() {

			@Override
			public void onSuccess(InputColumn<?>[] columns,
					DuplicateDetectionResult result) {

				// Components are collected first and attached in a later pass, in the order they
				// are added here: warning, then either the no-duplicates header or export panel,
				// count header and groups.
				final List<JComponent> components = new ArrayList<JComponent>();

				int skippedRecords = result.getSkippedRecords();
				// A positive skipped count puts a warning above everything else; zero adds
				// nothing.
				if (skippedRecords > 0) {
					final JLabel headerLabel = new JLabel("The datasets are too large for EasyDQ deduplication. "
							+ skippedRecords + " records were not included in analysis.",
							imageManager.getImageIcon("images/status/warning.png"),
							SwingConstants.CENTER);
					headerLabel.setFont(WidgetUtils.FONT_HEADER2);

					components.add(headerLabel);
				}

				int duplicateGroupCount = result.getDuplicateGroupCount();
				if (duplicateGroupCount == 0) {
					final JLabel headerLabel = new JLabel("No duplicates found!",
							imageManager.getImageIcon("images/status/valid.png"), 
							SwingConstants.CENTER);
					headerLabel.setFont(WidgetUtils.FONT_HEADER2);

					components.add(headerLabel);
				} else {
					// The export panel is added before the count header, so it sits above the
					// header and the group panels.
					components.add(createExportPanel(columns, result));

					final JLabel headerLabel = new JLabel(
							duplicateGroupCount + " duplicate groups found",
							imageManager.getImageIcon("images/status/info.png"),
							SwingConstants.CENTER);
					headerLabel.setFont(WidgetUtils.FONT_HEADER2);
					components.add(headerLabel);

					// Appends the truncation note to the same header, e.g. 25 groups gives '25
					// duplicate groups found. Showing duplicate groups 1-20, export duplicates to
					// inspect all duplicates.'
					if (duplicateGroupCount > MAX_DUPLICATES_SHOWN) {
						String text = headerLabel.getText()
								+ ". Showing duplicate groups 1-"
								+ MAX_DUPLICATES_SHOWN + ", "
								+ "export duplicates to inspect all duplicates.";
						headerLabel.setText(text);
					}

					// Math.min keeps the index inside the result: with 3 groups only indices 0-2
					// are read, with 50 only 0-19.
					for (int i = 0; i < Math.min(duplicateGroupCount,
							MAX_DUPLICATES_SHOWN); i++) {
						final DuplicateGroup duplicateGroup = result
								.getDuplicateGroup(i);
						components.add(new DuplicateGroupPanel(columns,
								duplicateGroup));
					}
				}

				// Queued before the invokeAndWait calls below, so on the event queue the loading
				// icon is removed before the first result component is added.
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						panel.remove(loadingIcon);
					}
				});

				// Each component is added by invokeAndWait, so this thread blocks until it is on
				// screen. If the hand-off throws, the error header and stack trace are added
				// on the event thread by onFailure instead.
				for (final JComponent component : components) {
					try {
						SwingUtilities.invokeAndWait(new Runnable() {
							@Override
							public void run() {
								panel.add(component);
								panel.updateUI();
							}
						});
					} catch (Exception e) {
						onFailure(e);
					}
				}
			}

			// Builds the two export buttons; both export the complete result with column names
			// taken from the input columns in their original order, which the update script
			// receives as an array.
			@SuppressWarnings("unchecked")
			private JComponent createExportPanel(final InputColumn<?>[] columns, final DuplicateDetectionResult result) {
				final DCPanel exportResultPanel = new DCPanel();
				final List<String> columnNames = CollectionUtils.map(columns, new HasNameMapper());
				exportResultPanel.setTitledBorder("Export duplicates");

				final JButton stagingExportButton = new JButton("Export to staging table", imageManager
						.getImageIcon("images/model/datastore.png", IconUtils.ICON_SIZE_SMALL));
				stagingExportButton.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent event) {
						final String datastoreName = JOptionPane
								.showInputDialog(exportResultPanel, "Select a name for the target datastore",
										"Duplicates export");
						// A cancelled dialog yields null and an empty name is refused; in both
						// cases no datastore is created or registered.
						if (datastoreName == null || datastoreName.length() == 0) {
							return;
						}

						final File directory = _userPreferences.getSaveDatastoreDirectory();
						// The URL places the database under the user's save directory and names it
						// after the datastore, e.g. name 'dups' gives the directory path, a
						// separator and 'dups'.
						final JdbcDatastore datastore = new JdbcDatastore(datastoreName, "jdbc:h2:"
								+ directory.getPath() + File.separatorChar + datastoreName, "org.h2.Driver", "SA", "",
								true);
						// The datastore is registered in the catalog before the export runs, so it
						// stays registered even if writing fails.
						_datastoreCatalog.addDatastore(datastore);
						final UpdateableDatastoreConnection con = datastore.openConnection();
						// The finally block closes the connection whether the export returns or
						// throws; the confirmation dialog appears only after the export returns.
						try {
							export(result, columnNames, con.getUpdateableDataContext());

							JOptionPane.showMessageDialog(exportResultPanel, "Exported duplicates to datastore '"
									+ datastoreName + "'.");
						}
						finally {
							con.close();
						}
					}
				});

				final JButton excelExportButton = new JButton("Export to Excel", imageManager.getImageIcon(
						"images/datastore-types/excel.png", IconUtils.ICON_SIZE_SMALL));
				excelExportButton.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						final DCFileChooser fileChooser = new DCFileChooser();
						fileChooser.setFileFilter(FileFilters.XLS);
						// Only an approved save dialog leads to an export; cancelling leaves every
						// file untouched.
						int fileResult = fileChooser.showSaveDialog(excelExportButton);
						if (fileResult == JFileChooser.APPROVE_OPTION) {
							File exportFile = fileChooser.getSelectedFile();
							// Names lacking '.xls' get the XLS filter's extension appended in the
							// same folder, so 'report' becomes 'report' followed by that
							// extension.
							if (!exportFile.getName().endsWith(".xls")) {
								exportFile = new File(exportFile.getParentFile(), exportFile.getName()
										+ FileFilters.XLS.getExtension());
							}
							// An existing file is only replaced after the user agrees: it is
							// deleted before the Excel data context is opened on that path, and
							// any other answer aborts the export.
							if (exportFile.exists()) {
								int overwrite = JOptionPane.showConfirmDialog(excelExportButton,
										"Are you sure you want to overwrite the file '" + exportFile.getName() + "'?",
										"Overwrite existing file?", JOptionPane.YES_NO_OPTION);
								if (overwrite != JOptionPane.YES_OPTION) {
									// Cancel
									return;
								} else if (overwrite == JOptionPane.YES_OPTION) {
									exportFile.delete();
								}
							}

							final UpdateableDataContext dataContext = new ExcelDataContext(exportFile);
							export(result, columnNames, dataContext);
						}
					}
				});

				exportResultPanel.add(stagingExportButton);
				exportResultPanel.add(excelExportButton);
				return exportResultPanel;
			}

			@Override
			public void onFailure(final Throwable failure) {
				// Reached both from the result and from a failed hand-off in onSuccess; each call
				// adds another error header and trace, and removing an already removed loading
				// icon has no effect.
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						panel.remove(loadingIcon);
						panel.add(createErrorHeader());
						panel.add(createErrorLabel(failure));
						panel.updateUI();
					}
				});
			}
		});

		return panel;
	}

	/**
	 * Builds the same header style as the success headers, but with the error icon.
	 */
	private JLabel createErrorHeader() {
		final JLabel headerLabel = new JLabel("Error occurred while loading duplicates",
				imageManager.getImageIcon("images/status/error.png"), SwingConstants.CENTER);
		headerLabel.setFont(WidgetUtils.FONT_HEADER2);
		return headerLabel;
	}

	/**
	 * Prints the full stack trace, causes included, into a string and shows it as dark multi-line
	 * text.
	 */
	private DCLabel createErrorLabel(Throwable failure) {
		StringWriter stringWriter = new StringWriter();
		failure.printStackTrace(new PrintWriter(stringWriter));
		return DCLabel.darkMultiLine(stringWriter.toString());
	}

	/**
	 * Main method for easy testing/development of this component renderer.
	 */
	public static void main(String[] args) {
		LookAndFeelManager.getInstance().init();

		final InputColumn<?> col1 = new MockInputColumn<String>("Name", String.class);
		final InputColumn<?> col2 = new MockInputColumn<String>("Gender", String.class);
		final InputColumn<?> col3 = new MockInputColumn<String>("Country", String.class);
		final InputColumn<?>[] columns = { col1, col2, col3 };
		final Object[] row1 = { "Anders J.", "M", "DK" };
		final Object[] row2 = { "Anders J\u00f8rgensen", "M", "DNK" };
		final Object[] row3 = { "Jan van Berg", "M", "Holland" };
		final Object[] row4 = { "Jan Van Berg", "M", "The netherlands" };
		final Object[] row5 = { "Jan v Berg", "M", "NL" };
		final Object[] row6 = { "Jano v Berg", null, "Holland" };
		// Group 2 links four records through four pairs that reuse the same row arrays, so its
		// panel shows four table rows and four edges.
		final List<DuplicateGroup> duplicateGroups = new ArrayList<DuplicateGroup>();
		duplicateGroups.add(new DuplicateGroup("Group - 1", new DuplicatePair("Record 1", row1, "Record 2", row2, 78)));
		duplicateGroups.add(new DuplicateGroup("Group - 2", new DuplicatePair("Record 3", row3, "Record 4", row4, 81),
				new DuplicatePair("Record 3", row3, "Record 6", row6, 71),
				new DuplicatePair("Record 4", row4, "Record 5", row5, 77),
				new DuplicatePair("Record 3", row3, "Record 5", row5, 70)));

		// The lazy reference sleeps two seconds on first fetch, which keeps the loading icon
		// visible before the groups appear.
		final Ref<DuplicateDetectionResult> resultRef = new LazyRef<DuplicateDetectionResult>() {
			@Override
			protected DuplicateDetectionResult fetch() {
				try {
					Thread.sleep(2000);
				} catch (InterruptedException e) {
				}
				return new DuplicateDetectionResult(duplicateGroups,0);
			}
		};

		final DuplicateDetectionAnalyzerResult result = new DuplicateDetectionAnalyzerResult(columns, resultRef);

		final UserPreferences userPreferences = new UserPreferencesImpl(null);
		final HttpXmlUtils httpXmlUtils = new HttpXmlUtils(userPreferences);
		final List<AnalyzerResult> resultList = new ArrayList<AnalyzerResult>();
		resultList.add(result);

		final SimpleDescriptorProvider descriptorProvider = new SimpleDescriptorProvider();
		descriptorProvider.addRendererBeanDescriptor(Descriptors.ofRenderer(DuplicateDetectionResultSwingRenderer.class));
		// The initializer fills the two injected fields by hand with a preferences object and a
		// fresh catalog, so the export buttons can work in this harness.
		final RendererFactory rendererFactory = new RendererFactory(descriptorProvider, new RendererInitializer() {
			@Override
			public void initialize(Renderer<?, ?> renderer) {
				((DuplicateDetectionResultSwingRenderer) renderer)._userPreferences = userPreferences;
				((DuplicateDetectionResultSwingRenderer) renderer)._datastoreCatalog = new MutableDatastoreCatalog();
			}
		});

		final DetailsResultWindow window = new DetailsResultWindow("Example dedup result", resultList,
				new DCWindowContext(new AnalyzerBeansConfigurationImpl(), userPreferences, new UsageLogger(
						userPreferences, httpXmlUtils)), rendererFactory);
		window.setVisible(true);
	}

	/**
	 * Shared by both export buttons: wraps the column names, the result and the target context in
	 * one update script and runs it through executeUpdate on that context.
	 */
	private void export(DuplicateDetectionResult result, List<String> columnNames, final UpdateableDataContext dataContext) {
		DuplicateDetectionResultUpdateScript updateScript = new DuplicateDetectionResultUpdateScript(
				columnNames.toArray(new String[columnNames.size()]), result, dataContext);
		dataContext.executeUpdate(updateScript);
	}
}
