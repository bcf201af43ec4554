/*
 * Handles the "don't show again" tap on the SyncReminder dialog. It stores true under
 * "dontshowagain", closes the dialog and then logs the click to Analytics.
 */
package app.quiz;

import android.app.Dialog;
import android.view.View;

import app.storage.PrefsStore;
import analytics.Analytics;

public final class DontShowAgainClickListener implements View.OnClickListener
{
    public final Dialog dialog;
    
    public DontShowAgainClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        PrefsStore.putBoolean2("SyncReminder", "dontshowagain", true);
        this.dialog.dismiss();
        Analytics.logEvent("Clicked_Dont_Show_Again", "SyncReminder");
    }
}
