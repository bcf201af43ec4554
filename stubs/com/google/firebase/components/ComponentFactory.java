// Stand-in for com.google.firebase.components.ComponentFactory.
package com.google.firebase.components;

import app.components.ComponentContainer;

/** Builds a component's instance from the container of its dependencies. */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
