/*
 * Builds the cloud sync screen and keeps it matched to the sync state. onCreateView creates the
 * status labels, the Sync now and Start new session buttons, a sign-in button and a Buy row when
 * the store is available, a SyncStatusView and a Back item, then calls refreshSyncState.
 * refreshSyncState picks texts and visible controls from isPro, the stored Synced/LastSync values,
 * sign-in state, hasSyncData and nothingDownloaded. startSync shows progress and hands
 * SyncFragmentTask and SyncResultTask to FirestoreSyncer. The public fields are shared with the
 * listener and task objects that receive this fragment.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments;

import com.google.firebase.perf.FirebasePerformance;
import drawing.Utils;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.google.firebase.perf.metrics.Trace;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.ads.MenuClickListener;
import app.ads.SettingsClickListener;
import app.bridge.UiTask;
import app.bridge.UiTaskRunnable;
import app.dialog.MultiActionClickListener;
import app.dialog.SyncFragmentTask;
import app.dialog.SyncResultTask;
import app.dialog.ThemeSyncClickListener;
import app.model.FirestoreSyncer;
import app.model.SyncScheduler;
import app.quiz.OptionList;
import app.quiz.RowFactory;
import app.quiz.SyncStatusView;
import app.signing.ApkSignatureVerifier;
import app.storage.PrefsStore;

import ads.AppState;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

import ui.AlertHelper;
import ui.ButtonBuilder;
import ui.LayoutHelper;
import ui.SignInButton;
import ui.TextLabel;

import settings.AppSettings;

public class SyncFragment extends Fragment {
    public static final int DEFAULT_SYNC_VALUE = 0;
    public TextLabel lastSyncLabel;
    public ButtonBuilder syncNowButton;
    public ButtonBuilder buyProButton;
    public SignInButton signInButton;
    public SyncStatusView progressIndicator;
    public int pendingCount;
    /**
     * Not assigned in this class; refreshSyncState only reads it, to choose between the
     * nothing-downloaded and never-synced messages.
     */
    public boolean nothingDownloaded;
    public ProgressDialog progressDialog;
    public TextLabel syncNowLabel;
    public TextLabel syncHeading;
    public TextLabel syncStatus;
    public ButtonBuilder startSessionButton;
    public TextLabel startSessionLabel;

    public SyncFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The trace is stopped just before return, so it covers inflation, all view building and
        // the first refreshSyncState.
        Trace loadSyncFragmentTrace = FirebasePerformance.b("loadSyncFragment");
        View rootView = inflater.inflate(R.layout.sync_fragment, container, false);

        LinearLayout linearLayout = rootView.findViewById(R.id.linear_sync);
        ScrollView scrollView = rootView.findViewById(R.id.linear_sync_scroll);
        final ConstraintLayout constraintLayout = rootView.findViewById(R.id.linear_sync_constraint);

        TextLabel title = new TextLabel("Cloud Sync");
        title.gravity = Gravity.CENTER_HORIZONTAL;
        title.textSize = 25;
        title.margin.setAll(14);
        title.width = -1;

        // syncHeading, syncStatus and lastSyncLabel are chained through attachAndCreate and
        // copyStyleFrom, so all three share the style set on syncHeading.
        syncHeading = Utils.attachAndCreate(title, linearLayout, "");

        syncHeading.gravity = Gravity.CENTER_HORIZONTAL;
        syncHeading.textSize = 20;
        syncHeading.margin.setAll(14);
        syncHeading.width = -1;

        syncStatus = Utils.attachAndCreate(syncHeading, linearLayout, "");
        syncStatus.copyStyleFrom(syncHeading);

        lastSyncLabel = Utils.attachAndCreate(syncStatus, linearLayout, "");
        lastSyncLabel.copyStyleFrom(syncStatus);

        lastSyncLabel.addTo(linearLayout);

        syncNowButton = new ButtonBuilder();
        syncNowButton.width = -1;
        syncNowButton.cornerRadius = 10;
        syncNowButton.padding.setAll(7);
        // startSessionButton copies this style, so changes here also affect the second button.
        syncNowButton.margin.set(40, 10, 40, 10);

        syncNowLabel = new TextLabel("Sync now");

        syncNowLabel.setTextColor(ApkSignatureVerifier.gridColorDark);
        syncNowLabel.width = -1;
        syncNowLabel.gravity = Gravity.CENTER;
        syncNowButton.children.add(syncNowLabel);

        syncNowButton.addTo(linearLayout);

        syncNowButton.setOnClickListener(new MultiActionClickListener(this, 4));

        startSessionButton = new ButtonBuilder();
        startSessionButton.copyStyleFrom(syncNowButton);
        startSessionLabel = new TextLabel("Start new session");

        startSessionLabel.copyStyleFrom(syncNowLabel);
        startSessionButton.children.add(startSessionLabel);

        startSessionButton.addTo(linearLayout);

        startSessionButton.setOnClickListener(new ThemeSyncClickListener(this, 2));

        // When the store is unavailable, signInButton and buyProButton stay null, and
        // refreshSyncState checks both for null before use.
        if (!AppSettings.storeUnavailable) {

            // If the SignInButton constructor throws, the field stays null and refreshSyncState
            // later shows the cannot-sign-in text instead of the sign-in prompt; the exception is
            // only recorded.
            try {
                signInButton = new SignInButton();
                signInButton.setOnClickListener(new MenuClickListener(this, 2));
                signInButton.margin.setAll(20);
                signInButton.padding.setAll(0);
                signInButton.width = -1;

                signInButton.addTo(linearLayout);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            AppState.screen = "Home";
            buyProButton = RowFactory.createRowWithAction(linearLayout, "Buy Pro Version", "\uf005", "Buy Paid Version", null);
        }

        progressIndicator = new SyncStatusView(linearLayout);

        OptionList optionsListView = new OptionList();
        optionsListView.addClickItem("Back", "\uf104", SettingsClickListener.syncListener);
        optionsListView.build(constraintLayout);

        ConstraintSet cs = new ConstraintSet();
        cs.clone(constraintLayout);

        cs.connect(scrollView.getId(),
                ConstraintSet.BOTTOM, constraintLayout.getId(), ConstraintSet.BOTTOM, LayoutHelper.dpToPx(80, constraintLayout));

        cs.applyTo(constraintLayout);

        // Called last because it dereferences syncStatus, lastSyncLabel, syncNowButton,
        // startSessionButton and progressIndicator, which are all assigned above.
        refreshSyncState();

        loadSyncFragmentTrace.stop();

        return rootView;
    }

    /**
     * Each call first makes the status lines visible and hides the progress container, so a view
     * left over from startSync is reset before one branch sets the rest.
     */
    public final void refreshSyncState() {
        syncStatus.setVisibility(View.VISIBLE);
        lastSyncLabel.setVisibility(View.VISIBLE);
        if (progressIndicator.container != null) {
            progressIndicator.container.setVisibility(View.GONE);
        }

        if (AppSettings.isPro) {
            if (buyProButton != null) {
                buyProButton.setVisibility(View.GONE);
            }

            String wordDataCollection = "WordFirestore";

            // Both values are keyed by the collection name. Fresh install, signed in, with sync
            // data: isSynced is false, so the last branch shows "Not up to date" and "Last sync:
            // never".
            final boolean isSynced = PrefsStore.getBoolean2("Synced", wordDataCollection, false);
            final String lastSyncDate = PrefsStore.getString2("LastSync", wordDataCollection, "never");

            // Started before the branch, so this background/UI pair runs on every pro refresh
            // regardless of which state is shown.
            Runnable bgRunnable = new UiTask(this, 10);
            Runnable uiRunnable = new UiTaskRunnable(this, 6);

            AlertHelper.runAsync(bgRunnable, uiRunnable, j());

            if (isSynced) {
                syncStatus.setText("Up to date");
                lastSyncLabel.setText("Last sync: " + lastSyncDate);
                syncNowButton.setVisibility(View.GONE);
                startSessionButton.setVisibility(View.GONE);
                // In the synced state, a missing sign-in button ends the method early; nothing
                // after this branch depends on it.
                if (signInButton == null) return;
                signInButton.setVisibility(View.GONE);

            } else if (!AppSettings.isSignedIn()) {
                syncNowButton.setVisibility(View.GONE);
                startSessionButton.setVisibility(View.GONE);
                syncStatus.setText("Not syncing");

                // Not signed in: the text depends on whether a sign-in button exists, so the user
                // is not told to sign in without a button to do it.
                if (signInButton == null) {
                    lastSyncLabel.setText(w().getString(R.string.GoogleCantSignIn));
                    return;
                }
                lastSyncLabel.setText(w().getString(R.string.syncSignInText));
                signInButton.setVisibility(View.VISIBLE);
                return;
            } else {
                syncNowButton.setVisibility(View.VISIBLE);
                if (signInButton != null) {
                    signInButton.setVisibility(View.GONE);
                }
                // Signed in but with no sync data: both buttons are offered, and the sync button's
                // label reads "Download previous session".
                if (!AppSettings.hasSyncData()) {
                    syncStatus.setText("Not syncing");

                    if (nothingDownloaded) {
                        lastSyncLabel.setText(w().getString(R.string.nothingDownloadedText));
                    } else {
                        lastSyncLabel.setText(w().getString(R.string.neverSyncedText));
                    }
                    syncNowButton.setVisibility(View.VISIBLE);
                    startSessionButton.setVisibility(View.VISIBLE);
                    syncNowLabel.setText("Download previous session");
                    return;
                }
                syncStatus.setText("Not up to date");
                lastSyncLabel.setText("Last sync: " + lastSyncDate);
                // The label is reset because the no-data branch may have renamed it on an earlier
                // call, and the view keeps that text between calls.
                syncNowLabel.setText("Sync now");
                startSessionButton.setVisibility(View.GONE);
            }
        } else {
            // Non-pro: the heading is hidden, sync is described as not enabled and only the Buy
            // row, when it exists, is shown.
            syncHeading.setVisibility(View.GONE);
            syncStatus.setText("Sync not enabled");
            lastSyncLabel.setText(w().getString(R.string.syncDescription));
            syncNowButton.setVisibility(View.GONE);
            startSessionButton.setVisibility(View.GONE);
            if (signInButton != null) {
                signInButton.setVisibility(View.GONE);
            }
            if (buyProButton != null) {
                buyProButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Both buttons are hidden before the sync starts so they cannot be tapped again while it runs;
     * nothing in this method shows them again. The scheduled sync is set up before FirestoreSyncer
     * starts, and FirestoreSyncer receives the SyncFragmentTask and SyncResultTask with this
     * fragment.
     */
    public final void startSync() {
        progressIndicator.showSyncing();
        syncNowButton.setVisibility(View.GONE);
        startSessionButton.setVisibility(View.GONE);
        new SyncScheduler().scheduleSync();
        new FirestoreSyncer().startSync(new SyncFragmentTask(this, 0), new SyncResultTask(this, 0), j());
    }
}
