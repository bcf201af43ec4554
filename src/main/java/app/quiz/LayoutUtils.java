/*
 * Static helpers shared by the quiz screens: a fixed-height colored bar, a three-line list row,
 * and the screen width less a margin. WordCardWithProgress uses addDivider and getAvailableWidth
 * together to draw a full-width track and a shorter colored bar in the same ConstraintLayout.
 */
package app.quiz;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.ButtonBuilder;
import ui.LayoutHelper;
import ui.TextLabel;
import app.signing.ApkSignatureVerifier;
import app.util.SupportUtils;

public final class LayoutUtils {

    /**
     * Adds a bar 10 dp tall and widthPx pixels wide. The MATCH_PARENT width given to the params is
     * overwritten by widthPx. No constraints are set, so the parent decides where the bar sits.
     */
    public static void addDivider(ConstraintLayout parent, int widthPx, int colorInt) {
        View bar = new LinearLayout(parent.getContext());
        bar.setMinimumHeight(LayoutHelper.dpToPx(10, parent));
        bar.setId(View.generateViewId());
        bar.setBackgroundColor(colorInt);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        p.height = LayoutHelper.dpToPx(10, parent);
        p.width = widthPx;
        parent.addView(bar, p);
    }

    /**
     * Returns an unattached row whose three labels all copy the title label's style at the time of
     * copying. The third label is hidden unless isComplete is true.
     */
    public static ButtonBuilder createRow(String title, String subtitle, String subtitle2, boolean isComplete) {
        ButtonBuilder row = new ButtonBuilder();
        row.backgroundColor = SupportUtils.SHADOW_ALPHA;
        row.orientation = LinearLayout.VERTICAL;
        row.width = LinearLayout.LayoutParams.MATCH_PARENT;
        row.cornerRadius = 10;
        row.padding.set(20, 5, 20, 5);
        row.margin.setAll(5);

        TextLabel lesson = new TextLabel(title);
        lesson.padding.setAll(5);
        lesson.textSize = 25;
        lesson.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lesson.setTextColor(ApkSignatureVerifier.gridColorLight);
        row.children.add(lesson);

        TextLabel dates = new TextLabel(subtitle);
        dates.copyStyleFrom(lesson);
        dates.textSize = 18;
        row.children.add(dates);

        TextLabel status = new TextLabel(subtitle2);
        status.copyStyleFrom(lesson);
        status.textSize = 18;
        status.visible = isComplete;
        row.children.add(status);

        return row;
    }

    /**
     * Returns the display width in pixels minus 60 dp, converted using otherView. For example,
     * 1080 px at a density of 3 gives 1080 - 180 = 900.
     */
    public static int getAvailableWidth(Activity act, View otherView) {
        DisplayMetrics metrics = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels - LayoutHelper.dpToPx(60, otherView);
    }
}
