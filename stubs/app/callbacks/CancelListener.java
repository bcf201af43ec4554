// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (renamed app.callbacks.CancelListener).
package app.callbacks;

import com.android.billingclient.api.BillingResult;

public interface CancelListener {
    /** The listener that takes no action on the response. */
    CancelListener NONE = new CancelListener() {
        @Override
        public void c(BillingResult result) {
        }
    };

    /** onAcknowledgePurchaseResponse. */
    void c(BillingResult result);
}
