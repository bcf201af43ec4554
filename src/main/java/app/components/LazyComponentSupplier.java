/*
 * Supplies a component on demand by calling that component's own factory with a
 * RestrictedComponentContainer built from the component and the ComponentRuntime host.
 */
package app.components;

import com.google.firebase.components.RestrictedComponentContainer;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Component;
import com.google.firebase.inject.Provider;
import java.util.Objects;

public final class LazyComponentSupplier implements Provider {
    public final ComponentRuntime container;
    public final Component factory;

    public LazyComponentSupplier(ComponentRuntime host, Component componentFactory) {
        this.container = host;
        this.factory = componentFactory;
    }

    /**
     * Each call runs the factory again with a new RestrictedComponentContainer over the host; no result is
     * cached here.
     */
    @Override
    public final Object get() {
        ComponentRuntime host = this.container;
        Component rootPointerState = this.factory;
        // A null host fails here with NullPointerException before the factory is ever run.
        Objects.requireNonNull(host);
        return rootPointerState.factory.create(new RestrictedComponentContainer(rootPointerState, host));
    }
}
