// Stand-in for the account-update listener of Firebase Auth internals (renamed s1_2).
package app.auth.service;

import app.bridge.RequestBridge;

import model.AdRequestBuilder;
import model.AdRequestInfo;

public final class s1_2 implements EventListener {
    public final ResultCallback callback;
    public final FailureCallback failure;

    public s1_2(RequestBridge bridge, AdRequestBuilder builder, q5.r9_2 request, ResultCallback callback, AdRequestInfo info, FailureCallback failure) {
        this.callback = callback;
        this.failure = failure;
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
