/*
 * Builds the home menu: an optional message title, an optional count of words to review, and a row
 * for each section. It then may schedule one of two reminder dialogs, one second later. The sync
 * reminder takes precedence: the custom packs reminder is only considered when the sync reminder
 * was not scheduled in this call. Both reminders record in PrefsStore before posting, which limits
 * how often they appear.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.model.SyncPrompt;

import app.storage.GoogleAuthHelper;
import app.storage.PrefsStore;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

import app.quiz.RowFactory;

import ui.AlertHelper;
import ui.LayoutHelper;
import ui.TextLabel;

import app.experiment.AppHelpers;

import settings.AppSettings;

import app.bridge.BackgroundTask;
import app.bridge.DialogTask;
import app.bridge.FragmentTask;
import app.bridge.UiTask;

import app.signing.ApkSignatureVerifier;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

public class HomeFragment extends Fragment {
	public final static int defaultTab= 0;
	@Override
	public final View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle bundle) {
		View view = inflater.inflate(R.layout.home_fragment, container, false);
		LinearLayout linearLayout = view.findViewById(R.id.linear_home);
		// The title is added only when AppSettings.homeMessage is non-null.
		String message= AppSettings.homeMessage;
		if(message!=null)
		{
			LayoutHelper.addTitle(linearLayout, message);
		}
		if(AppHelpers.isWtrEnabled())
		{
			// The label starts with a placeholder count. The same AtomicInteger is passed to both
			// runnables, and the label goes to the second, so the count found by the first can be
			// shown by the second.
			TextLabel wtrLabel= new TextLabel("Welcome! You have ... words to review.");
			wtrLabel.gravity= Gravity.CENTER_HORIZONTAL;
			wtrLabel.textSize=20;
			wtrLabel.margin.setAll(14);
			wtrLabel.width= ViewGroup.LayoutParams.MATCH_PARENT;
			wtrLabel.addTo(linearLayout);
			AtomicInteger wordsDue= new AtomicInteger();

			AlertHelper.runAsync(new FragmentTask(wordsDue, 6), new BackgroundTask(wtrLabel, wordsDue, 3), j());

		}
		// Only Start Lesson carries an extra UiTask bound to this fragment. The other rows get
		// just a label, a glyph and a target name.
		RowFactory.createRowWithAction(linearLayout, "Start Lesson", "\uf518", "SelectPacks", new UiTask(this, 7));

		RowFactory.createRow(linearLayout, "Packs", "\uf00c", "PackStatus");
		RowFactory.createRow(linearLayout, "My Stats", "\uf201", "Stats");
		// My Packs appears when either extraFeatures or isPro is set.
		if(AppSettings.extraFeatures || AppSettings.isPro){
			RowFactory.createRow(linearLayout, "My Packs", "\uf46d", "CustomPacks");
		}
		RowFactory.createRow(linearLayout, "Tips", "\uf05a", "Tips");
		RowFactory.createRow(linearLayout, "Settings", "\uf013", "Settings");

		Context context= m();
		FragmentActivity _fragmentManager= j();
		boolean isReminderDisplayed= false;
		// The sync reminder is shown at most once a day
		if(AppSettings.isPro) {
			// The reminder applies only when the user is not signed in, has no current user, or
			// that user's i1() value is empty. It is also skipped once "dontshowagain" is stored.
			if (!AppSettings.isSignedIn() || GoogleAuthHelper.currentUser == null || GoogleAuthHelper.currentUser.i1().isEmpty()) {
				if (!PrefsStore.getBoolean2("SyncReminder", "dontshowagain", false)) {
					Calendar calendar = Calendar.getInstance();
					int lastDisplayed = PrefsStore.getInt2("SyncReminder", "LastShown", -1);
					// Only the day of the year is stored. For example, after the reminder shows on
					// day 45, any later view on day 45 skips it, including day 45 of the following
					// year. It shows again on day 46.
					if (lastDisplayed != calendar.get(Calendar.DAY_OF_YEAR)) {
						isReminderDisplayed = true;
						// The day is written before the prompt is posted, so rebuilding the view
						// again that day does not schedule a second prompt.
						PrefsStore.putInt2("SyncReminder", "LastShown", calendar.get(Calendar.DAY_OF_YEAR));
						new Handler().postDelayed(new SyncPrompt(context, _fragmentManager, 1), 1000);
					}
				}
			}
		}
		if(!isReminderDisplayed)
		{
			// The custom packs reminder is shown only once
			Context reminderContext= m();
			FragmentActivity reminderActivity= j();
			if(AppSettings.extraFeatures|| AppSettings.isPro) {
				final int days= AppHelpers.getDaysSinceFirstUse();
				// No reminder on day 0 of use. The "shown" flag is stored before posting, so the
				// dialog is scheduled at most once while the flag stays set.
				if(days!=0 && !PrefsStore.getBoolean2("CustomPacksReminder", "shown", false))
				{
					PrefsStore.putBoolean2("CustomPacksReminder", "shown", true);
					new Handler().postDelayed(new DialogTask(reminderContext, reminderActivity, 4), 1000);
				}
			}
		}
		// Each time the view is created, the activity window's background is reset to blackColor.
		j().getWindow().setBackgroundDrawable(new ColorDrawable(ApkSignatureVerifier.blackColor));
		return view;
	}
}
