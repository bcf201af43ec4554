package app.storage;

import android.app.Dialog;
import android.view.View;

import analytics.Analytics;

/**
 * OnClickListener for the "Don't show again" button: records the opt-out and closes the dialog.
 */
public final class DontShowAgainListener implements View.OnClickListener {
    public final Dialog dialog;

    public DontShowAgainListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // This writes the same flag as RateNowListener, so declining and rating leave the same
        // stored state.
        PrefsStore.putBoolean2("AppRater", "dontshowagain", true);
        this.dialog.dismiss();
        Analytics.logEvent("Clicked_Dont_Show_Again", "RatingDialog");
    }
}
