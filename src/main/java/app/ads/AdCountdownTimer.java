/*
 * Runs the advert screen's wait as a CountDownTimer that ticks every 100 ms. Each tick sets the
 * fragment's progress bar to the elapsed time, and onFinish swaps the bar for the options row.
 * Progress is in milliseconds, so the bar fills completely only if its max is durationMs.
 */
package app.ads;

import android.os.CountDownTimer;
import android.view.View;

import com.cyvalin.androidutils.Ads.AdvertFragment;

/**
 * Counts the advert's showing time down on its progress bar, which fills as time passes; at the
 * end the bar goes and the Continue row appears.
 */
public final class AdCountdownTimer extends CountDownTimer {
    public final AdvertFragment fragment;
    public final int durationMs;

    public AdCountdownTimer(AdvertFragment fragment, int durationMs) {
        super(durationMs, 100);
        this.fragment = fragment;
        this.durationMs = durationMs;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Elapsed time: with 5000 ms in total and 3200 ms left, progress is 1800.
        fragment.adProgressBar.setProgress((int) (durationMs - millisUntilFinished));
    }

    @Override
    public void onFinish() {
        // The full value is set first because CountDownTimer skips the last tick when less than
        // one interval remains.
        fragment.adProgressBar.setProgress(durationMs);
        fragment.adProgressBar.setVisibility(View.GONE);
        fragment.adOptionsLayout.setVisibility(View.VISIBLE);
    }
}
