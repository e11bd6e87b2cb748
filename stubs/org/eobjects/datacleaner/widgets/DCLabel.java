/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.datacleaner.widgets;

import java.awt.Color;

import javax.swing.JLabel;

public class DCLabel extends JLabel {

    private static final long serialVersionUID = 1L;

    /**
     * A label in dark text that shows every line of the text.
     */
    public static DCLabel darkMultiLine(String text) {
        final DCLabel label = new DCLabel(toHtml(text));
        label.setForeground(Color.DARK_GRAY);
        return label;
    }

    private DCLabel(String text) {
        super(text);
    }

    private static String toHtml(String text) {
        final StringBuilder sb = new StringBuilder("<html>");
        for (char c : text.toCharArray()) {
            switch (c) {
            case '&':
                sb.append("&amp;");
                break;
            case '<':
                sb.append("&lt;");
                break;
            case '>':
                sb.append("&gt;");
                break;
            case '"':
                sb.append("&quot;");
                break;
            case '\t':
                sb.append("&nbsp;&nbsp;&nbsp;&nbsp;");
                break;
            case '\r':
                break;
            case '\n':
                sb.append("<br>");
                break;
            default:
                sb.append(c);
            }
        }
        return sb.append("</html>").toString();
    }
}
