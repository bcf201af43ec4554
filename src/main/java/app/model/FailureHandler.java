/*
 * Firestore failure listener that logs the exception through Analytics.logException and then runs
 * the optional callback. The two mode branches are identical, so mode does not change the outcome.
 */
package app.model;

import com.google.android.gms.tasks.OnFailureListener;
import analytics.Analytics;

public final class FailureHandler implements OnFailureListener {

    public final Runnable callback;

    public FailureHandler(Runnable callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    public final void onFailure(Exception it) {
        Runnable callback;
        switch (mode) {
            case 0:
                callback = this.callback;
                Analytics.logException(it);
                if (callback != null) {
                    callback.run();
                    return;
                }
                return;
            default:
                callback = this.callback;
                Analytics.logException(it);
                if (callback != null) {
                    callback.run();
                    return;
                }
                return;
        }
    }

    /**
     * Selects the onFailure branch; 0 takes the first case and any other value the default, which
     * behaves the same.
     */
    public final int mode;
}
