// Stand-in for a records listener of Firebase Auth internals (renamed a8.c_2).
package a8;

import app.auth.service.EventListener;
import app.auth.service.ResultCallback;
import app.bridge.RequestBridge;

import errors.ContinueAction;

public final class c_2 implements EventListener {
    public final ResultCallback callback;

    public c_2(RequestBridge bridge, ResultCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.reportResult(result);
    }

    @Override
    public void onFailure(String message) {
        callback.reportFailure(ContinueAction.toStatus(message));
    }
}
