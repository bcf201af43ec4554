/*
 * Completes a version or result request for a ResultCallback. When kind is 0 it notifies the
 * remote callbacks that the version was set, logging a RemoteException instead of rethrowing it.
 * For other kinds it reports a null result. Failures reach the callback as a status.
 */
package app.auth.service;

import android.os.RemoteException;

import errors.ContinueAction;

/** Listener that reports one of two kinds of results to a {@link ResultCallback}, chosen by {@code kind}. */
public final class VersionResultHandler implements EventListener {
  public final int kind;
  public final ResultCallback callback;

  public VersionResultHandler(ResultCallback callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public void onSuccess(Object response) {
    switch (kind) {
      case 0:
        {
          try {
            // Any RemoteException from the remote side is caught and logged below.
            callback.callbacks.onVersionSet();
          } catch (RemoteException e) {
            callback.logger.error("RemoteException when setting FirebaseUI Version", e);
          }
          return;
        }
      default:
        {
          // The response is ignored, and null is reported as the result.
          callback.reportResult(null);
          return;
        }
    }
  }

  @Override
  public void onFailure(String errorMessage) {
    callback.reportFailure(ContinueAction.toStatus(errorMessage));
  }
}
