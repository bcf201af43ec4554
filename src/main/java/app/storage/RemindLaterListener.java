package app.storage;

import android.app.Dialog;
import android.view.View;

import analytics.Analytics;

/**
 * OnClickListener for the "Remind me later" button: dismisses the dialog without persisting a
 * preference.
 */
public final class RemindLaterListener implements View.OnClickListener {
    public final Dialog dialog;

    public RemindLaterListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only the dialog closes here; dontshowagain is left untouched, unlike the other two
        // buttons.
        this.dialog.dismiss();
        Analytics.logEvent("Clicked_Remind_Later", "RatingDialog");
    }
}
