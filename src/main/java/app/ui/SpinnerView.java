/*
 * Wraps an Android Spinner as a Widget whose view exists only after addTo, so getView returns null
 * before then.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import ui.Widget;

/**
 * Builds a drop-down list. Items added before addTo wait in pendingItems; afterwards they go
 * straight into adapter.
 */
public final class SpinnerView extends Widget {
    public List<String> pendingItems = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    public Spinner adapterView;
    /**
     * Applied only inside addTo; a listener set later has to be given to adapterView directly.
     */
    public AdapterView.OnItemSelectedListener itemSelectedListener;

    @Override
    public View getView() {
        return adapterView;
    }

    @Override
    public void addTo(ViewGroup parent) {
        adapterView = new Spinner(parent.getContext());
        // The adapter gets a copy of pendingItems, so later changes to that list do not reach the
        // spinner.
        adapter = new ArrayAdapter<>(parent.getContext(), android.R.layout.simple_spinner_item, new ArrayList<>(pendingItems));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapterView.setAdapter(adapter);
        if (itemSelectedListener != null) {
            adapterView.setOnItemSelectedListener(itemSelectedListener);
        }
        place(adapterView, parent);
    }
}
