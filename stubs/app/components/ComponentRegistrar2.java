// Stand-in for com.google.firebase.components.ComponentFactory (renamed app.components.ComponentRegistrar2).
package app.components;

/** Builds a component's instance from the container of its dependencies. */
public interface ComponentRegistrar2 {
    Object create(ComponentContainer container);
}
