package app.components;

import java.util.Objects;

public final class LazyComponentSupplier implements h9.b_2 {
    public final ComponentHost container;
    public final RootPointerState factory;

    public LazyComponentSupplier(ComponentHost host, RootPointerState componentFactory) {
        this.container = host;
        this.factory = componentFactory;
    }

    /**
     * Each call runs the factory again with a new ScopedContainer over the host; no result is
     * cached here.
     */
    @Override
    public final Object get() {
        ComponentHost host = this.container;
        RootPointerState rootPointerState = this.factory;
        Objects.requireNonNull(host);
        return rootPointerState.factory.create(new ScopedContainer(rootPointerState, host));
    }
}
