package app.quiz;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.b_2;
import androidx.navigation.t_2;

import app.signing.ApkSignatureVerifier;
import app.storage.ScreenNavigator;
import app.util.SupportUtils;

import java.util.ArrayList;

import app.ui.ButtonBuilder;
import app.ui.CardLayout;
import app.ui.LayoutHelper;
import app.ui.TextLabel;

public final class OptionList {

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

    public final void addLinkItem(String label, String detail, String target) {
        labels.add(label);
        details.add(detail);
        values.add(target);
        listeners.add(null);
    }

    public final void build(ConstraintLayout root) {
        container = new CardLayout();
        container.width = -1;
        container.margin.setUniform(10);
        container.padding.setUniform(0);
        container.orientation = 1;
        container.attach(root);
        container.root.setBackgroundColor(SupportUtils.ACCENT_SEED);

        b_2 constraints = new b_2();
        constraints.c(root);
        constraints.d(container.root.getId(), 4, root.getId(), 4, LayoutHelper.dpToPx(0, root));
        constraints.d(container.root.getId(), 1, root.getId(), 1, LayoutHelper.dpToPx(0, root));
        constraints.d(container.root.getId(), 2, root.getId(), 2, LayoutHelper.dpToPx(0, root));
        constraints.a(root);

        for (int i = 0; i < labels.size(); i++) {
            ButtonBuilder rowButton = new ButtonBuilder();
            rowButton.width = -1;
            rowButton.spacing = 10;
            rowButton.padding.setSides(10, 5, 10, 5);
            rowButton.margin.setUniform(5);

            TextLabel labelText = new TextLabel(labels.get(i));
            labelText.textSize = 22;
            labelText.padding.setUniform(5);
            labelText.setColor(ApkSignatureVerifier.gridColorDark);
            rowButton.items.add(labelText);

            TextLabel detailText = new TextLabel(details.get(i));
            detailText.alignTo(labelText);
            detailText.textStyle = 21;
            detailText.width = -1;
            detailText.wrap = true;
            rowButton.items.add(detailText);

            rowButton.attach(container.root);

            View.OnClickListener listener;
            if (values.get(i) == null) {
                listener = listeners.get(i);
            } else {
                final int pos = i;
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ScreenNavigator.navigate((String) values.get(pos), t_2.b(view));
                    }
                };
            }
            rowButton.setOnClickListener(listener);
        }
    }
}
