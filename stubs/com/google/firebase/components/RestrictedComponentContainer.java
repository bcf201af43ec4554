// Stand-in for com.google.firebase.components.RestrictedComponentContainer (firebase-components): one component's view of the host.
package com.google.firebase.components;

import app.components.ComponentContainer;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import java.util.Set;

public final class RestrictedComponentContainer implements ComponentContainer {
    public final ComponentRuntime host;

    public RestrictedComponentContainer(Component<?> component, ComponentRuntime host) {
        this.host = host;
    }

    @Override
    public <T> T get(Class<T> cls) {
        // The component is ignored, so every type is served; the real container throws for types
        // the component did not declare.
        return host.get(cls);
    }

    @Override
    public <T> Set<T> getAllInstances(Class<T> cls) {
        return host.getAllInstances(cls);
    }

    @Override
    public <T> Deferred<T> getDeferred(Class<T> cls) {
        return host.getDeferred(cls);
    }

    @Override
    public <T> Provider<Set<T>> getProviderSet(Class<T> cls) {
        return host.getProviderSet(cls);
    }

    @Override
    public <T> Provider<T> getProvider(Class<T> cls) {
        return host.getProvider(cls);
    }
}
