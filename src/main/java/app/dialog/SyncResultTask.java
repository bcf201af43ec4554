/*
 * Runnable run against a SyncFragment with a mode fixed at construction. Mode 0 refreshes the sync
 * state and shows a failure on the progress indicator; any other mode handles a finished download
 * of progress from the cloud.
 */
package app.dialog;

import android.widget.Toast;

import settings.AppSettings;

import java.util.Objects;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.SyncFragment;

public final class SyncResultTask implements Runnable {
    public final SyncFragment fragment;
    public final int mode;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SyncFragment fragment = this.fragment;
                int DEFAULT_SYNC_VALUE = SyncFragment.DEFAULT_SYNC_VALUE;
                fragment.refreshSyncState();
                fragment.progressIndicator.showSyncFailed();
                return;
            default:
                SyncFragment fragment2 = this.fragment;
                int DEFAULT_SYNC_VALUE2 = SyncFragment.DEFAULT_SYNC_VALUE;
                // Throws NullPointerException when the task was built with a null fragment.
                Objects.requireNonNull(fragment2);
                // When signed in, it shows a long toast and starts a sync without refreshing
                // first; when signed out, it only refreshes the sync state.
                if (AppSettings.isSignedIn()) {
                    Toast.makeText(fragment2.m(), "Successfully downloaded progress from cloud.", Toast.LENGTH_LONG).show();
                    fragment2.startSync();
                    return;
                }
                fragment2.refreshSyncState();
                return;
        }
    }

    public SyncResultTask(SyncFragment fragment2, int i) {
        this.mode = i;
        this.fragment = fragment2;
    }
}
