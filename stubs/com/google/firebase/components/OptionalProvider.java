// Stand-in for firebase-components OptionalProvider: a delegate provider and the handler waiting for it.
package com.google.firebase.components;

import app.components.EmptyProvider;
import com.google.firebase.inject.Deferred;

public final class OptionalProvider {
    public Object delegate = EmptyProvider.INSTANCE;
    public Deferred.DeferredHandler handler;
}
