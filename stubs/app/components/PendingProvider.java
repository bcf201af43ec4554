// Stand-in for firebase-components OptionalProvider: a delegate provider and the handler waiting for it.
package app.components;

import com.google.firebase.inject.Deferred;

public final class PendingProvider {
    public Object delegate = EmptyProvider.INSTANCE;
    public Deferred.DeferredHandler handler;
}
