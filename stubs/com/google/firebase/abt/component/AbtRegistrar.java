// Stand-in for com.google.firebase.abt.component.AbtRegistrar (Firebase A/B Testing).
package com.google.firebase.abt.component;

import android.content.Context;

import app.components.ComponentContainer;

/** Registers the A/B testing component, built from the app's Context. */
public class AbtRegistrar {

    /** The registrar's component factory: the A/B testing component of the container's app. */
    public static AbtComponent a(ComponentContainer container) {
        return new AbtComponent(container.get(Context.class));
    }

    /** The A/B testing component. */
    public static final class AbtComponent {


        /**
         * The context is not kept, unlike in the real component.
         */
        AbtComponent(Context appContext) {
        }
    }
}
