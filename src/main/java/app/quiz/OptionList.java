/*
 * Collects rows in four parallel lists. build then draws them as a vertical card of full-width
 * buttons, pinned to the bottom, left and right edges of a ConstraintLayout. A row is either a
 * click item carrying its own listener or a link item whose target string is passed to
 * ScreenNavigator on tap. build reads the lists when it is called, so items added afterwards are
 * not drawn.
 */
package app.quiz;

import android.widget.LinearLayout;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.navigation.Navigation;

import app.signing.ApkSignatureVerifier;
import app.storage.ScreenNavigator;
import app.util.SupportUtils;

import java.util.ArrayList;

import ui.ButtonBuilder;
import ui.CardLayout;
import ui.LayoutHelper;
import ui.TextLabel;

public final class OptionList {

    /**
     * All four lists grow together, so index i in each describes row i. A null in values marks a
     * click item.
     */
    public ArrayList<String> labels = new ArrayList<>();
    public ArrayList<String> details = new ArrayList<>();
    public ArrayList<String> values = new ArrayList<>();
    public ArrayList<View.OnClickListener> listeners = new ArrayList<>();
    public CardLayout container;

    public final void addClickItem(String label, String detail, View.OnClickListener listener) {
        labels.add(label);
        details.add(detail);
        values.add(null);
        listeners.add(listener);
    }

    /**
     * The null listener stored here is replaced in build by a navigation listener built from
     * target.
     */
    public final void addLinkItem(String label, String detail, String target) {
        labels.add(label);
        details.add(detail);
        values.add(target);
        listeners.add(null);
    }

    public final void build(ConstraintLayout root) {
        container = new CardLayout();
        container.width = -1;
        container.margin.setAll(10);
        container.padding.setAll(0);
        container.orientation = LinearLayout.VERTICAL;
        container.addTo(root);
        container.layout.setBackgroundColor(SupportUtils.ACCENT_SEED);

        ConstraintSet constraints = new ConstraintSet();
        // Cloning the root's current constraints first keeps the other children's constraints when
        // applyTo runs.
        constraints.clone(root);
        // ConstraintSet sides 4, 1 and 2 are BOTTOM, LEFT and RIGHT, each with a zero margin. The
        // top is left unconstrained, so the card sits at the bottom.
        constraints.connect(container.layout.getId(), 4, root.getId(), 4, LayoutHelper.dpToPx(0, root));
        constraints.connect(container.layout.getId(), 1, root.getId(), 1, LayoutHelper.dpToPx(0, root));
        constraints.connect(container.layout.getId(), 2, root.getId(), 2, LayoutHelper.dpToPx(0, root));
        constraints.applyTo(root);

        for (int i = 0; i < labels.size(); i++) {
            ButtonBuilder rowButton = new ButtonBuilder();
            rowButton.width = -1;
            rowButton.cornerRadius = 10;
            rowButton.padding.set(10, 5, 10, 5);
            rowButton.margin.setAll(5);

            TextLabel labelText = new TextLabel(labels.get(i));
            labelText.textSize = 22;
            labelText.padding.setAll(5);
            labelText.setTextColor(ApkSignatureVerifier.gridColorDark);
            rowButton.children.add(labelText);

            TextLabel detailText = new TextLabel(details.get(i));
            detailText.copyStyleFrom(labelText);
            detailText.gravity = 21;
            detailText.width = -1;
            detailText.isIcon = true;
            rowButton.children.add(detailText);

            rowButton.addTo(container.layout);

            View.OnClickListener listener;
            // The choice depends only on values. A click item added with a null listener therefore
            // gets a row with no listener.
            if (values.get(i) == null) {
                listener = listeners.get(i);
            } else {
                // pos is a final copy of i for the inner class. values is read at tap time, so the
                // target is whatever that list holds when the row is clicked.
                final int pos = i;
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ScreenNavigator.navigate((String) values.get(pos), Navigation.findNavController(view));
                    }
                };
            }
            rowButton.setOnClickListener(listener);
        }
    }
}
