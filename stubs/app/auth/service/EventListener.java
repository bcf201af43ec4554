// Stand-in for the API-response callback of Firebase Auth internals (zzadm): onSuccess plus FailureCallback.onFailure.
package app.auth.service;

public interface EventListener extends FailureCallback {
    void onSuccess(Object result);
}
