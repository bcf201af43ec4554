// Stand-in for the token-refresh listener of Firebase Auth internals (renamed f2.q_2): hands both outcomes on to the waiting listener.
package f2;

import app.auth.service.EventListener;
import app.bridge.RequestBridge;

public final class q_2 implements EventListener {
    public final EventListener listener;

    public q_2(RequestBridge bridge, EventListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        listener.onSuccess(result);
    }

    @Override
    public void onFailure(String message) {
        listener.onFailure(message);
    }
}
