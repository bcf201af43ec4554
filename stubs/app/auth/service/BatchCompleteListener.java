// Stand-in for the phone-code listener of Firebase Auth internals.
package app.auth.service;

import app.bridge.RequestBridge;

import errors.ContinueAction;

public final class BatchCompleteListener implements EventListener {
    public final ResultCallback callback;

    public BatchCompleteListener(RequestBridge bridge, String code, ResultCallback callback, int kind) {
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
