/*
 * Acts on an AdRequestInfo that a previous request delivered, using its token with the stored
 * provider id. When kind is 0 it builds a credential from the token and hands it to
 * RequestBridge.queryCredential. For any other kind it sends a DeleteRequest through the helper's
 * service. Failures go to the ResultCallback as a status.
 */
package app.auth.service;

import com.google.android.gms.common.internal.Preconditions;
import ads.DeleteRequest;

import app.bridge.RequestBridge;
import errors.ContinueAction;
import handlers.ForwardingListener;
import model.AdRequestBuilder;
import model.AdRequestInfo;

/** Listener that uses a received token either to query a credential or to send a delete request. */
public final class ProviderLinkHandler implements EventListener {

  public final int kind;
  public final RequestBridge helper;
  public final String providerId;
  public final ResultCallback callback;

  public ProviderLinkHandler(
      RequestBridge helper,
      String providerId,
      ResultCallback callback,
      int kind) {
    this.kind = kind;
    this.helper = helper;
    this.providerId = providerId;
    this.callback = callback;
  }

  @Override
  public void onSuccess(Object result) {
    // kind 0 builds and queries a credential, and any other value takes the delete path.
    switch (kind) {
      case 0:
        {
          AdRequestInfo response = (AdRequestInfo) result;
          String id = response.token;
          AdRequestBuilder previousCredential = new AdRequestBuilder();
          // Throws if the response carried no token, so a credential is never built with a null
          // token.
          Preconditions.checkNotNull(id);
          previousCredential.token = id;
          previousCredential.setProvider(providerId);

          // Passes this handler along as well as the callback and the original response.
          RequestBridge.queryCredential(helper, callback, response, previousCredential, this);
          return;
        }
      default:
        {
          AdRequestInfo response = (AdRequestInfo) result;
          DeleteRequest request = new DeleteRequest(response.token, providerId, 1);
          ((BaseMessageCodec) helper.service).sendDelete(request, new ForwardingListener(this, 18));
          return;
        }
    }
  }

  @Override
  public void onFailure(String errorMessage) {
    // Converts the message with ContinueAction.toStatus so the callback receives a status, not raw
    // text.
    callback.reportFailure(ContinueAction.toStatus(errorMessage));
  }
}
