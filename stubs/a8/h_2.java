// Stand-in for the enrollment-finish listener of Firebase Auth internals (renamed a8.h_2).
package a8;

import app.auth.service.EventListener;
import app.auth.service.ResultCallback;

import errors.ContinueAction;

public final class h_2 implements EventListener {
    public final ResultCallback callback;

    public h_2(ResultCallback callback, int kind) {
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
