/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.datacleaner.windows;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import org.eobjects.analyzer.beans.api.Renderer;
import org.eobjects.analyzer.result.AnalyzerResult;
import org.eobjects.analyzer.result.renderer.RendererFactory;
import org.eobjects.analyzer.result.renderer.SwingRenderingFormat;
import org.eobjects.datacleaner.bootstrap.DCWindowContext;
import org.eobjects.datacleaner.panels.DCPanel;
import org.eobjects.datacleaner.util.WidgetUtils;
import org.jdesktop.swingx.VerticalLayout;

/**
 * A window showing results, each as its Swing renderer draws it.
 */
public class DetailsResultWindow extends JFrame {

    private static final long serialVersionUID = 1L;

    public DetailsResultWindow(String title, List<AnalyzerResult> results, DCWindowContext windowContext,
            RendererFactory rendererFactory) {
        super(title);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        final DCPanel panel = new DCPanel();
        panel.setLayout(new VerticalLayout(10));
        for (AnalyzerResult result : results) {
            panel.add(render(result, rendererFactory));
        }

        final JScrollPane scrollPane = new JScrollPane(panel);
        scrollPane.getVerticalScrollBar().setUnitIncrement(16);
        getContentPane().add(scrollPane);
        setSize(900, 700);
        WidgetUtils.centerOnScreen(this);
    }

    @SuppressWarnings("unchecked")
    private JComponent render(AnalyzerResult result, RendererFactory rendererFactory) {
        final Renderer<?, ?> renderer = rendererFactory.getRenderer(result, SwingRenderingFormat.class);
        if (renderer == null) {
            return new JLabel(String.valueOf(result));
        }
        return ((Renderer<AnalyzerResult, JComponent>) renderer).render(result);
    }
}
