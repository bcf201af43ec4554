// Stand-in for com.google.firebase.components.Component (firebase-components): factory builds the instance.
package com.google.firebase.components;

public final class Component<T> {
    public final ComponentFactory factory;

    public Component(ComponentFactory factory) {
        this.factory = factory;
    }
}
