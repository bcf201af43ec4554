package app.quiz;

import android.view.ViewGroup;
import android.widget.AdapterView;

import app.signing.ApkSignatureVerifier;
import app.util.SupportUtils;

import app.ui.CardLayout;
import app.ui.SpinnerView;
import app.ui.TextLabel;

public final class SpinnerSection {

    public CardLayout container;
    public String title;
    public SpinnerView spinner;

    public SpinnerSection(String title) {
        this.title = title;

        spinner = new SpinnerView();
        spinner.padding.end = 6;
        spinner.width = -1;
        spinner.margin.setUniform(0);
    }

    public final void addItem(String item) {
        if (spinner.adapter == null) {
            spinner.pendingItems.add(item);
        } else {
            spinner.adapter.add(item);
        }
    }

    public final void attach(ViewGroup parent) {
        container = new CardLayout();
        container.cornerColor = ApkSignatureVerifier.accentColorDark;
        container.backgroundColor = SupportUtils.SHADOW_ALPHA;
        container.padding.setSides(20, 5, 20, 5);
        container.width = -1;
        container.height = -2;
        container.gravity = 17;
        container.margin.setUniform(0);
        container.attach(parent);

        TextLabel titleLabel = new TextLabel(title);
        titleLabel.textSize = 20;
        titleLabel.padding.setUniform(14);
        titleLabel.attach(container.root);

        spinner.attach(container.root);
    }

    public final void setItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        spinner.itemSelectedListener = listener;
        if (spinner.adapterView != null) {
            spinner.adapterView.setOnItemSelectedListener(listener);
        }
    }
}
