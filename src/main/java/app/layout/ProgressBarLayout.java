/*
 * Wraps a horizontal ProgressBar as a Widget. max is copied into the bar only in addTo, so it must
 * be set before then; changing max afterwards does not reach an existing bar.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import ui.Widget;

/**
 * Builds a horizontal progress bar running from 0 to max; bar is null until addTo.
 */
public final class ProgressBarLayout extends Widget {
    public int max = 100;
    public ProgressBar bar;

    @Override
    public View getView() {
        return bar;
    }

    @Override
    public void addTo(ViewGroup parent) {
        // Passing the horizontal style attribute makes a determinate bar instead of the default
        // spinner.
        bar = new ProgressBar(parent.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(max);
        place(bar, parent);
    }
}
