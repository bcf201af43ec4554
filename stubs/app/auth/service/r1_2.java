// Stand-in for the account-info listener of Firebase Auth internals (renamed r1_2).
package app.auth.service;

import model.AdRequestInfo;

public final class r1_2 implements EventListener {
    public final FailureCallback failure;
    public final ResultCallback callback;

    public r1_2(FailureCallback failure, String scope, String clientId, Boolean forceRefresh, z7.f0_2 credential, ResultCallback callback, AdRequestInfo info) {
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
