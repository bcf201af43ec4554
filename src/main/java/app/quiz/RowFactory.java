/*
 * Builds a full-width button row with a label on the left and large right-aligned detail text,
 * attaches it to the parent and returns it. A tap runs the given action when there is one;
 * otherwise it navigates to target with the NavController found from the tapped view.
 */
package app.quiz;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.navigation.Navigation;

import app.signing.ApkSignatureVerifier;
import app.storage.ScreenNavigator;

import ui.ButtonBuilder;
import ui.TextLabel;

public final class RowFactory {

    /**
     * Passing a null action means a tap here always navigates.
     */
    public static ButtonBuilder createRow(LinearLayout parent, String label, String detail, final String target) {
        return createRowWithAction(parent, label, detail, target, null);
    }

    public static ButtonBuilder createRowWithAction(LinearLayout parent, String label, String detail,
                                                    final String target, final Runnable action) {
        ButtonBuilder row = new ButtonBuilder();
        row.width = -1;
        row.cornerRadius = 10;
        row.padding.set(20, 5, 20, 5);
        row.margin.setAll(5);

        TextLabel labelView = new TextLabel(label);
        labelView.textColor = ApkSignatureVerifier.gridColorDark;
        labelView.padding.setAll(5);
        labelView.margin.setAll(5);
        labelView.height = -1;
        row.children.add(labelView);

        TextLabel detailView = new TextLabel(detail);
        // The detail copies the label's style first, then overrides width, gravity, isIcon and a
        // text size of 40.
        detailView.copyStyleFrom(labelView);
        detailView.width = -1;
        detailView.gravity = Gravity.RIGHT;
        detailView.isIcon = true;
        detailView.textSize = 40;
        row.children.add(detailView);

        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action takes precedence, and in that case target is ignored and may be null.
                if (action != null) {
                    action.run();
                } else {
                    ScreenNavigator.navigate(target, Navigation.findNavController(view));
                }
            }
        });

        row.addTo(parent);
        return row;
    }
}
