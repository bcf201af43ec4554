// Stand-in for a listener adapter of Firebase Auth internals that hands both outcomes on to the wrapped listener.
package handlers;

import app.auth.service.EventListener;
import app.bridge.RequestBridge;

public final class ForwardingListener implements EventListener {
    public final EventListener listener;

    public ForwardingListener(EventListener listener, int kind) {
        this.listener = listener;
    }

    public ForwardingListener(RequestBridge bridge, EventListener listener, int kind) {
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
