/*
 * Builds a vertical list of tappable rows, each with a title and a subtitle, and tracks which one
 * is selected. show creates the rows in a parent layout and gives each one a ChoiceClickListener.
 * That listener writes back selectedIndex and selectedItem and repaints the rows through
 * setRowSelected. The row and label arrays are sized from titles in the constructor, so subtitles
 * needs at least as many entries, and show must run before setRowSelected.
 */
package app.quiz;

import android.widget.LinearLayout;

import ui.ButtonBuilder;
import ui.TextLabel;
import app.signing.ApkSignatureVerifier;
import app.util.SupportUtils;

import java.util.List;

public final class ChoiceList {
    public List<String> titles;
    public List<String> subtitles;
    public int selectedIndex;
    public String selectedItem;
    public ButtonBuilder[] rows;
    public TextLabel[] titleViews;
    public TextLabel[] subtitleViews;

    public ChoiceList(List<String> titles, List<String> subtitles) {
        this.rows = new ButtonBuilder[titles.size()];
        this.titleViews = new TextLabel[titles.size()];
        this.subtitleViews = new TextLabel[titles.size()];
        this.titles = titles;
        this.subtitles = subtitles;
    }

    public final void show(LinearLayout parent, int currentSelected) {
        // currentSelected must be a valid index into titles, or titles.get throws before any row
        // is built.
        selectedIndex = currentSelected;
        selectedItem = titles.get(currentSelected);
        for (int i = 0; i < titles.size(); i++) {
            String name = titles.get(i);
            String desc = subtitles.get(i);
            int total = titles.size();

            rows[i] = new ButtonBuilder();
            rows[i].orientation = LinearLayout.VERTICAL;
            rows[i].width = LinearLayout.LayoutParams.MATCH_PARENT;
            rows[i].cornerRadius = 10;
            rows[i].padding.set(20, 5, 20, 5);
            rows[i].margin.setAll(5);

            titleViews[i] = new TextLabel(name);
            titleViews[i].textSize = 24;
            titleViews[i].padding.setAll(4);
            titleViews[i].width = LinearLayout.LayoutParams.MATCH_PARENT;
            rows[i].children.add(titleViews[i]);

            subtitleViews[i] = new TextLabel(desc);
            subtitleViews[i].copyStyleFrom(titleViews[i]);
            subtitleViews[i].textSize = 17;
            rows[i].children.add(subtitleViews[i]);

            rows[i].setOnClickListener(new ChoiceClickListener(this, i, total));

            rows[i].addTo(parent);
            // Each row is drawn unselected as it is added; the second loop then marks only
            // currentSelected.
            setRowSelected(i, false);
        }

        for (int i = 0; i < titles.size(); i++) {
            setRowSelected(i, currentSelected == i);
        }
    }

    /**
     * A selected row gets the gray shade fill, a border 3 wide in the light accent and dark grid
     * text. Any other row gets the dark accent fill, a border 1 wide in the shadow color and dark
     * gray text.
     */
    public final void setRowSelected(int i, boolean flag) {
        rows[i].setBackgroundColor(flag ? SupportUtils.GRAY_SHADE : ApkSignatureVerifier.accentColorDark);
        rows[i].setBorderWidth(flag ? 3 : 1);
        rows[i].setBorderColor(flag ? ApkSignatureVerifier.accentColorLight : SupportUtils.SHADOW_ALPHA);
        titleViews[i].setTextColor(flag ? ApkSignatureVerifier.gridColorDark : SupportUtils.GRAY_DARK);
        subtitleViews[i].setTextColor(flag ? ApkSignatureVerifier.gridColorDark : SupportUtils.GRAY_DARK);
    }
}
