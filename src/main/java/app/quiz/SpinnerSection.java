/*
 * Wraps a SpinnerView in a titled card. Items and the selection listener can be supplied either
 * before or after the spinner has its adapter and view. addItem queues items in pendingItems while
 * there is no adapter, and setItemSelectedListener stores the listener and also applies it when
 * the adapter view exists. attach adds the card, with the title label first and then the spinner.
 */
package app.quiz;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AdapterView;

import app.signing.ApkSignatureVerifier;
import app.util.SupportUtils;

import ui.CardLayout;
import app.ui.SpinnerView;
import ui.TextLabel;

public final class SpinnerSection {

    public CardLayout container;
    public String title;
    public SpinnerView spinner;

    public SpinnerSection(String title) {
        this.title = title;

        spinner = new SpinnerView();
        spinner.padding.right = 6;
        spinner.width = -1;
        spinner.margin.setAll(0);
    }

    /**
     * While the adapter is null, items wait in pendingItems in the order they were added;
     * afterwards they go straight to the adapter.
     */
    public final void addItem(String item) {
        if (spinner.adapter == null) {
            spinner.pendingItems.add(item);
        } else {
            spinner.adapter.add(item);
        }
    }

    public final void attach(ViewGroup parent) {
        container = new CardLayout();
        container.borderColor = ApkSignatureVerifier.accentColorDark;
        container.backgroundColor = SupportUtils.SHADOW_ALPHA;
        container.padding.set(20, 5, 20, 5);
        container.width = -1;
        container.height = -2;
        container.gravity = Gravity.CENTER;
        container.margin.setAll(0);
        container.addTo(parent);

        TextLabel titleLabel = new TextLabel(title);
        titleLabel.textSize = 20;
        titleLabel.padding.setAll(14);
        titleLabel.addTo(container.layout);

        spinner.addTo(container.layout);
    }

    /**
     * The listener is always stored on the spinner, so it is kept even when adapterView is still
     * null.
     */
    public final void setItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        spinner.itemSelectedListener = listener;
        if (spinner.adapterView != null) {
            spinner.adapterView.setOnItemSelectedListener(listener);
        }
    }
}
