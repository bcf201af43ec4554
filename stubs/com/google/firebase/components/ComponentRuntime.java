// Stand-in for com.google.firebase.components.ComponentRuntime (firebase-components): the container of all components.
package com.google.firebase.components;

import app.components.ComponentContainer;

public abstract class ComponentRuntime implements ComponentContainer {
}
