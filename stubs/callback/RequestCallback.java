// Stand-in for the update listener of Firebase Auth internals: reports to the sign-in forwarder's ResultCallback.
package callback;

import app.auth.service.EventListener;
import app.auth.service.ResultCallback;

import mediation.AdEventForwarder;

public final class RequestCallback implements EventListener {
    public final AdEventForwarder forwarder;

    public RequestCallback(AdEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public void onSuccess(Object result) {
        ((ResultCallback) forwarder.listener).reportResult(result);
    }

    @Override
    public void onFailure(String message) {
        forwarder.onFailure(message);
    }
}
