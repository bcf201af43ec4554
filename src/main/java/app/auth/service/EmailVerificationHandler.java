/*
 * Completes an email request for a ResultCallback. When kind is 0 it notifies the remote callbacks
 * that a verification email was sent; for any other kind it passes the EmailResult on. Failures
 * become a status through ContinueAction.toStatus.
 */
package app.auth.service;

import android.os.RemoteException;

import errors.ContinueAction;
import model.EmailResult;

/** Listener that reports one of two kinds of results to a {@link ResultCallback}, chosen by {@code kind}. */
public final class EmailVerificationHandler implements EventListener {
  public final int kind;
  public final ResultCallback callback;

  public EmailVerificationHandler(ResultCallback callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public void onSuccess(Object result) {
    // Any nonzero kind takes the default branch, where the result must be an EmailResult or the
    // cast throws.
    switch (kind) {
      case 0:
        {
          try {
            callback.callbacks.onVerificationEmailSent();
          } catch (RemoteException e) {
            // The RemoteException is logged and not rethrown, so onSuccess returns normally.
            callback.logger.error("RemoteException when sending email verification response.", e);
          }
          return;
        }
      default:
        {
          callback.reportResult((EmailResult) result);
          return;
        }
    }
  }

  @Override
  public void onFailure(String errorMessage) {
    callback.reportFailure(ContinueAction.toStatus(errorMessage));
  }
}
