/*
 * Failure listener for a FirestoreSyncer: it records the exception with Crashlytics, then, if a
 * callback was supplied, posts it to the syncer's activity UI thread wrapped in a
 * DatabaseReadyRunnable of mode 1.
 */
package app.bridge;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.android.gms.tasks.OnFailureListener;
import app.model.DatabaseReadyRunnable;
import app.model.FirestoreSyncer;

import java.util.Objects;

public final class FailureHandler implements OnFailureListener {
    public final Object owner;
    public final Object callback;

    public FailureHandler(Object owner, Object callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onFailure(final Exception ex) {
        final FirestoreSyncer firestoreSyncer = (FirestoreSyncer) this.owner;
        final Runnable runnable = (Runnable) this.callback;
        Objects.requireNonNull(firestoreSyncer);
        FirebaseCrashlytics.getInstance().recordException(ex);
        // A null callback means the failure is only recorded and nothing runs afterwards.
        if (runnable != null) {
            firestoreSyncer.activity.runOnUiThread(new DatabaseReadyRunnable(runnable, 1));
        }
    }
}
