// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (renamed app.callbacks.CancelListener).
package app.callbacks;

public interface CancelListener {
    /** The listener that takes no action on the response. */
    CancelListener NONE = new CancelListener() {
        @Override
        public void c(w2.e result) {
        }
    };

    /** onAcknowledgePurchaseResponse. */
    void c(w2.e result);
}
