// Stand-in for com.google.firebase.inject.Deferred (firebase-components); a_3 is its DeferredHandler.
package com.google.firebase.inject;


public interface Deferred<T> {
    /** DeferredHandler: told when the provider becomes available. */
    interface a_3 {
        void a(Provider provider);
    }
}
