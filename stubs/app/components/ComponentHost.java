// Stand-in for com.google.firebase.components.ComponentRuntime (firebase-components): the container of all components.
package app.components;

public abstract class ComponentHost implements ComponentContainer {
}
