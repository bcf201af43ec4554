/*
 * Handles several unrelated buttons with one OnClickListener: the constructor stores a target and
 * a kind, and onClick casts target by kind before acting. A mismatched pair therefore fails with
 * ClassCastException only when the button is clicked. The branches use shared static state:
 * PrefsStore for saved settings, the palette fields that applyRedTheme rewrites,
 * GoogleAuthHelper's completion hook, and the dialog field of OptionsDialog. Navigation always
 * goes through ScreenNavigator, using the NavController found from the clicked view.
 */
package app.ads;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import android.widget.LinearLayout;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ScrollView;

import androidx.navigation.Navigation;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.List;

import analytics.Analytics;
import app.model.DispatchRunnable;
import app.quiz.ItemClickListener;
import app.quiz.OptionsDialog;
import app.signing.ApkSignatureVerifier;
import app.storage.GoogleAuthHelper;
import app.storage.PrefsStore;
import app.storage.ScreenNavigator;
import app.util.SupportUtils;
import settings.AppSettings;
import ui.ButtonBuilder;
import ui.CardLayout;

import com.cyvalin.androidutils.Ads.BuyPaidVersionFragment;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.ColourThemeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.SyncFragment;

/**
 * Click listener whose kind picks the action; target must be the type that kind casts it to.
 * Kind 0 closes the Buy screen, 1 picks the Red theme, 2 signs in with Google, 3 opens a category
 * chooser and any other kind dismisses a dialog.
 */
public final class MenuClickListener implements View.OnClickListener {
    /**
     * Typed as Object so that one class can serve every kind; the type it must have is fixed by
     * the kind.
     */
    public final Object target;
    public final int kind;

    public MenuClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // "No thanks" or "Continue" on the Buy screen goes back to where the user came from.
            case 0: {
                FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) target;
                int defaultAction = BuyPaidVersionFragment.DEFAULT_ACTION;
                // Navigation.findNavController throws IllegalStateException if the clicked view is
                // not inside a navigation host.
                ScreenNavigator.navigateBack(Navigation.findNavController(view));
                return;
            }
            // Same as the Light and Dark options, with the red palette.
            case 1: {
                ColourThemeFragment fragment = (ColourThemeFragment) target;
                // The choice is saved first, so ColourTheme/Current already reads Red when the
                // screen is rebuilt by the navigation below.
                PrefsStore.putString2("ColourTheme", "Current", "Red");
                Analytics.applyRedTheme();
                // The window gets blackColor, which applyRedTheme has just set to the red theme's
                // dark value.
                fragment.j().getWindow().setBackgroundDrawable(new ColorDrawable(ApkSignatureVerifier.blackColor));
                // Reloads the ColourTheme screen so it is rebuilt with the new colours.
                ScreenNavigator.navigateFull("ColourTheme", Navigation.findNavController(view), false, false, false);
                return;
            }
            // Starts Google Sign-In; MainActivity.onActivityResult takes the result (request code
            // 9001) to GoogleAuthHelper, which then runs DispatchRunnable 8 to close the progress
            // dialog and refresh the screen.
            case 2: {
                SyncFragment fragment = (SyncFragment) target;
                Activity activity = fragment.j();
                // Stored on the fragment instead of a local variable, because the dialog is closed
                // in a later callback that has only the fragment.
                fragment.progressDialog = new ProgressDialog(activity);
                fragment.progressDialog.setTitle("Signing in");
                fragment.progressDialog.setMessage("Signing in with Google...");
                fragment.progressDialog.show();
                // The hook is set before the sign-in intent starts, so it is in place when the
                // result arrives; a later click replaces it.
                GoogleAuthHelper.onSignInComplete = new DispatchRunnable(fragment, 8);
                // The options ask Google for an ID token issued for AppSettings.GoogleClientId,
                // and for the account's email.
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(AppSettings.GoogleClientId)
                        .requestEmail()
                        .build();
                activity.startActivityForResult(GoogleSignIn.getClient(activity, options).getSignInIntent(), 9001);
                return;
            }
            // Lists the selector's categories in a dialog; ItemClickListener takes the choice.
            // Each opening counts towards CategorySelector/ShowCount, which ends the first-visit
            // instructions.
            case 3: {
                OptionsDialog owner = (OptionsDialog) target;
                // The saved count is read, increased and written back: a first opening stores 1,
                // the next stores 2.
                PrefsStore.putInt2("CategorySelector", "ShowCount", PrefsStore.getInt2("CategorySelector", "ShowCount", 0) + 1);
                Context context = view.getContext();
                // Stored on the owner, so the item listeners below, which get the owner, can reach
                // the open dialog.
                owner.dialog = new Dialog(context);
                owner.dialog.setTitle("Category");
                ScrollView scrollView = new ScrollView(context);
                scrollView.setId(View.generateViewId());
                scrollView.setFillViewport(true);
                owner.dialog.setContentView(scrollView);
                CardLayout card = new CardLayout();
                GradientDrawable background = new GradientDrawable();
                background.setColor(SupportUtils.YELLOW_TINT);
                card.background = background;
                card.orientation = LinearLayout.VERTICAL;
                card.padding.setAll(10);
                // A width of -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so the card
                // spans the scroll view.
                card.width = -1;
                card.addTo(scrollView);
                List<ButtonBuilder> rows = OptionsDialog.buildItems(owner.items);
                for (int i = 0; i < rows.size(); i++) {
                    // Each row gets its own listener, carrying its position i in the list that
                    // buildItems returned.
                    rows.get(i).setOnClickListener(new ItemClickListener(owner, i));
                    rows.get(i).addTo(card.layout);
                }
                owner.dialog.show();
                // The window uses the same tint as the card's background.
                owner.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(SupportUtils.YELLOW_TINT));
                return;
            }
            // "Remind me later" in the sync reminder.
            default: {
                ((Dialog) target).dismiss();
                return;
            }
        }
    }
}
