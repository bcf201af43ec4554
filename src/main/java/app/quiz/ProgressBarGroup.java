/*
 * Builds a vertical card inside a LinearLayout and adds horizontal rows of text labels whose
 * minimum widths come from itemWidths. The constructor attaches the card at once and starts
 * visibility at 8, which is View.GONE.
 */
package app.quiz;

import android.widget.LinearLayout;

import ui.CardLayout;
import ui.TextLabel;

public final class ProgressBarGroup {

    public CardLayout container;
    public int visibility;
    public boolean selectable;
    /**
     * There is one minimum width per column, so a row holds at most five items.
     */
    public static int[] itemWidths = {52, 60, 55, 60, 65};

    /**
     * For example, 5 gives "+5", 0 gives "0" and -3 gives "-3".
     */
    public final String formatSigned(int val) {
        if (val > 0) {
            return "+" + val;
        }
        return Integer.toString(val);
    }

    public ProgressBarGroup(LinearLayout parent, boolean selectable) {
        container = new CardLayout();
        container.orientation = LinearLayout.VERTICAL;
        container.width = -1;
        container.margin.setAll(0);
        container.padding.setAll(14);
        container.addTo(parent);
        this.visibility = 8;
        this.selectable = selectable;
    }

    /**
     * The row goes into the given parent, not into container. More than five items throws
     * ArrayIndexOutOfBoundsException at itemWidths[5].
     */
    public static void addItems(LinearLayout parent, int textSize, String[] items) {
        CardLayout row = new CardLayout();
        row.width = -1;
        row.orientation = LinearLayout.HORIZONTAL;
        row.margin.setAll(0);
        row.padding.setAll(0);
        row.addTo(parent);
        for (int i = 0; i < items.length; i++) {
            TextLabel label = new TextLabel(items[i]);
            label.setTextSize(textSize);
            label.minWidth = itemWidths[i];
            label.addTo(row.layout);
        }
    }
}
