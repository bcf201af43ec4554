// Stand-in for com.google.firebase.components.Component (firebase-components): factory builds the instance.
package app.components;

public final class RootPointerState<T> {
    public final ComponentRegistrar2 factory;

    public RootPointerState(ComponentRegistrar2 factory) {
        this.factory = factory;
    }
}
