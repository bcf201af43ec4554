/*
 * Runnable that refreshes a SyncFragment's sync state and then updates its progress indicator,
 * with the mode given at construction choosing the outcome. Mode 0 shows the sync as done; any
 * other mode shows it as failed, but only when the user is signed in.
 */
package app.dialog;

import settings.AppSettings;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.SyncFragment;

public final class SyncFragmentTask implements Runnable {
    public final SyncFragment fragment;
    public final int mode;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SyncFragment fragment2 = this.fragment;
                int DEFAULT_SYNC_VALUE = SyncFragment.DEFAULT_SYNC_VALUE;
                fragment2.refreshSyncState();
                fragment2.progressIndicator.showSynced();
                return;
            default:
                SyncFragment fragment3 = this.fragment;
                int DEFAULT_SYNC_VALUE2 = SyncFragment.DEFAULT_SYNC_VALUE;
                fragment3.refreshSyncState();
                // When signed out, the state is still refreshed but the indicator is left
                // unchanged.
                if (AppSettings.isSignedIn()) {
                    fragment3.progressIndicator.showSyncFailed();
                    return;
                }
                return;
        }
    }

    public SyncFragmentTask(SyncFragment fragment2, int i) {
        this.mode = i;
        this.fragment = fragment2;
    }
}
