/*
 * The dp and px conversions use the display density of the resources of the view passed in and
 * round to the nearest pixel. The add methods build a preset TextLabel, add it to the layout and
 * return it so callers can change it later.
 */
package ui;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Size conversions for the view in hand, and the screen title and banner rows.
 */
public final class LayoutHelper {

    public static int dpToPx(int dp, View view) {
        // For example, 5 dp at density 1.5 is 7.5, which rounds to 8 px.
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    public static int pxToDp(int px, View view) {
        // Divides as a float before rounding: 8 px at density 1.5 gives 5.33, so 5 dp.
        return Math.round(px / view.getResources().getDisplayMetrics().density);
    }

    // The centred heading at the top of a screen
    public static TextLabel addTitle(LinearLayout layout, String title) {
        TextLabel label = new TextLabel(title);
        label.gravity = Gravity.CENTER_HORIZONTAL;
        label.textSize = 25;
        label.margin.setAll(14);
        // Full width, so the horizontal centring spans the whole layout.
        label.width = ViewGroup.LayoutParams.MATCH_PARENT;
        label.addTo(layout);
        return label;
    }

    // A boxed notice line, such as AppSettings.bannerText
    public static TextLabel addBanner(LinearLayout layout, String text) {
        TextLabel label = new TextLabel(text);
        label.gravity = Gravity.CENTER;
        label.textSize = 16;
        label.margin.setAll(10);
        label.padding.setAll(10);
        label.backgroundColor = app.util.SupportUtils.YELLOW_TINT;
        label.textColor = app.util.SupportUtils.GRAY_DARK;
        // Set before addTo because links are made at build, and again only by setText.
        label.linkify = true;
        label.width = ViewGroup.LayoutParams.MATCH_PARENT;
        label.addTo(layout);
        return label;
    }
}
