// Stand-in for an SMS-verification listener of Firebase Auth internals: results and failures go to the entry's callback.
package app.auth.service;

import errors.ContinueAction;

public final class ResultHandler implements EventListener {
    public final StoreEntry entry;

    public ResultHandler(StoreEntry entry, int kind) {
        this.entry = entry;
    }

    @Override
    public void onSuccess(Object result) {
        entry.callback.reportResult(result);
    }

    @Override
    public void onFailure(String message) {
        entry.callback.reportFailure(ContinueAction.toStatus(message));
    }
}
