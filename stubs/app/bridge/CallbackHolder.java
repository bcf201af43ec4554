// Stand-in for the Room query-callback holder read by the library cases (kind 0) of the bridge runnables.
package app.bridge;

import callback.Action;

public final class CallbackHolder {
    public Action action;
    public Listener callback;

    public interface Listener {
        void onComplete();
    }
}
