// Stand-in for com.google.firebase.components.RestrictedComponentContainer (firebase-components): one component's view of the host.
package app.components;

import java.util.Set;

public final class ScopedContainer implements ComponentContainer {
    public final ComponentHost host;

    public ScopedContainer(RootPointerState<?> component, ComponentHost host) {
        this.host = host;
    }

    @Override
    public <T> T get(Class<T> cls) {
        return host.get(cls);
    }

    @Override
    public <T> Set<T> getAllInstances(Class<T> cls) {
        return host.getAllInstances(cls);
    }

    @Override
    public <T> h9.a_2<T> getDeferred(Class<T> cls) {
        return host.getDeferred(cls);
    }

    @Override
    public <T> h9.b_2<Set<T>> getProviderSet(Class<T> cls) {
        return host.getProviderSet(cls);
    }

    @Override
    public <T> h9.b_2<T> getProvider(Class<T> cls) {
        return host.getProvider(cls);
    }
}
