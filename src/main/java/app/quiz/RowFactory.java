package app.quiz;

import android.view.View;
import android.widget.LinearLayout;

import androidx.navigation.t_2;

import app.signing.ApkSignatureVerifier;
import app.storage.ScreenNavigator;

import app.ui.ButtonBuilder;
import app.ui.TextLabel;

public final class RowFactory {

    public static ButtonBuilder createRow(LinearLayout parent, String label, String detail, final String target) {
        return createRowWithAction(parent, label, detail, target, null);
    }

    public static ButtonBuilder createRowWithAction(LinearLayout parent, String label, String detail,
                                                    final String target, final Runnable action) {
        ButtonBuilder row = new ButtonBuilder();
        row.width = -1;
        row.spacing = 10;
        row.padding.setSides(20, 5, 20, 5);
        row.margin.setUniform(5);

        TextLabel labelView = new TextLabel(label);
        labelView.color = ApkSignatureVerifier.gridColorDark;
        labelView.padding.setUniform(5);
        labelView.margin.setUniform(5);
        labelView.height = -1;
        row.items.add(labelView);

        TextLabel detailView = new TextLabel(detail);
        detailView.alignTo(labelView);
        detailView.width = -1;
        detailView.textStyle = 5;
        detailView.wrap = true;
        detailView.textSize = 40;
        row.items.add(detailView);

        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (action != null) {
                    action.run();
                } else {
                    ScreenNavigator.navigate(target, t_2.b(view));
                }
            }
        });

        row.attach(parent);
        return row;
    }
}
