package app.storage;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import analytics.Analytics;

/**
 * OnClickListener for the "Rate now" button: opens the Play Store and records the choice.
 */
public final class RateNowListener implements View.OnClickListener {
    public final Context context;
    public final String packageName;
    public final Dialog dialog;

    public RateNowListener(Context context, String packageName, Dialog dialog) {
        this.context = context;
        this.packageName = packageName;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The Play Store is launched before the opt-out is saved, so if no app handles the link,
        // the flag stays unset and the dialog stays open.
        try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.packageName)));
        } catch (ActivityNotFoundException e) {
            return;
        }
        PrefsStore.putBoolean2("AppRater", "dontshowagain", true);
        this.dialog.dismiss();
        Analytics.logEvent("Clicked_Rate", "RatingDialog");
    }
}
