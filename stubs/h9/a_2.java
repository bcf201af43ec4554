// Stand-in for com.google.firebase.inject.Deferred (firebase-components); a_3 is its DeferredHandler.
package h9;

public interface a_2<T> {
    /** DeferredHandler: told when the provider becomes available. */
    interface a_3 {
        void a(b_2 provider);
    }
}
