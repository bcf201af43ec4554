// Stand-in for the phone-check listener of Firebase Auth internals; BaseMessageCodec.sendRecord also takes it as its request.
package ads;

import app.auth.service.EventListener;
import app.auth.service.ResultCallback;
import app.bridge.RequestBridge;

import errors.ContinueAction;

public final class PhoneCallbackTask implements EventListener {
    public final ResultCallback callback;

    public PhoneCallbackTask(RequestBridge bridge, ResultCallback callback, int kind) {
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
