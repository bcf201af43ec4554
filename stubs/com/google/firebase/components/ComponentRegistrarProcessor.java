// Stand-in for com.google.firebase.components.ComponentRegistrarProcessor (firebase-components); q is NOOP.
package com.google.firebase.components;

public final class ComponentRegistrarProcessor {
    public static final ComponentRegistrarProcessor q = new ComponentRegistrarProcessor();
}
