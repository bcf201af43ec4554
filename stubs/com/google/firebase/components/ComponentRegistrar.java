// Stand-in for com.google.firebase.components.ComponentRegistrar (firebase-components).
package com.google.firebase.components;

public interface ComponentRegistrar {
}
