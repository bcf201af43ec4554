// Stand-in for com.google.firebase.inject.Deferred (firebase-components).
package com.google.firebase.inject;

public interface Deferred<T> {
    /** Told when the provider becomes available. */
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
