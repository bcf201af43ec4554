// Stand-in for the credential-query listener of Firebase Auth internals (renamed i0.a_2).
package i0;

import app.auth.service.EventListener;
import app.auth.service.FailureCallback;
import app.auth.service.ResultCallback;
import app.bridge.RequestBridge;

import model.AdRequestBuilder;
import model.AdRequestInfo;

public final class a_2 implements EventListener {
    public final FailureCallback failure;
    public final ResultCallback callback;

    public a_2(RequestBridge bridge, FailureCallback failure, ResultCallback callback, AdRequestInfo info, AdRequestBuilder builder) {
        this.failure = failure;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.reportResult(result);
    }

    @Override
    public void onFailure(String message) {
        failure.onFailure(message);
    }
}
