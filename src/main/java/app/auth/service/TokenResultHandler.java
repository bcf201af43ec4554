/*
 * Converts a token response into an AdRequestInfo of type "Bearer" and forwards it through
 * RequestBridge.sendWithoutToken along with this handler and the callback. kind 0 expects a
 * TokenResponse, and any other kind expects a RefreshResponse. Failures are reported to the
 * callback as a status.
 */
package app.auth.service;

import app.bridge.RequestBridge;
import errors.ContinueAction;
import model.AdRequestInfo;
import model.RefreshResponse;
import model.TokenResponse;

/** Listener that turns a token response into a "Bearer" token and passes it on to the {@link RequestBridge}. */
public final class TokenResultHandler implements EventListener {

  public final int kind;
  public final RequestBridge helper;
  public final ResultCallback callback;

  public TokenResultHandler(RequestBridge helper, ResultCallback callback, int kind) {
    this.kind = kind;
    this.helper = helper;
    this.callback = callback;
  }

  @Override
  public void onSuccess(Object response) {
    switch (kind) {
      case 0:
        {
          // The response must be a TokenResponse, or the cast throws ClassCastException.
          TokenResponse tokenResponse = (TokenResponse) response;
          // expiresIn is boxed with Long.valueOf to match the constructor.
          AdRequestInfo info =
              new AdRequestInfo(
                  tokenResponse.token,
                  tokenResponse.refreshToken,
                  Long.valueOf(tokenResponse.expiresIn),
                  "Bearer");
          // Passes Boolean.TRUE in the position where the refresh branch passes the response's
          // isNewUser.
          RequestBridge.sendWithoutToken(helper, info, null, Boolean.TRUE, callback, this);
          return;
        }
      default:
        {
          // The response must be a RefreshResponse, or the cast throws ClassCastException.
          RefreshResponse refreshResponse = (RefreshResponse) response;
          AdRequestInfo info =
              new AdRequestInfo(
                  refreshResponse.token,
                  refreshResponse.refreshToken,
                  Long.valueOf(refreshResponse.expiresIn),
                  "Bearer");
          // Same forwarding as kind 0, but the flag comes from the refresh response.
          RequestBridge.sendWithoutToken(
              helper, info, null, refreshResponse.isNewUser, callback, this);
          return;
        }
    }
  }

  @Override
  public void onFailure(String errorMessage) {
    callback.reportFailure(ContinueAction.toStatus(errorMessage));
  }
}
