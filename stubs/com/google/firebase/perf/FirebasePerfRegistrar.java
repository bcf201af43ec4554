// Stand-in for com.google.firebase.perf.FirebasePerfRegistrar (Firebase Performance): its component factory.
package com.google.firebase.perf;

import app.components.ComponentContainer;

public final class FirebasePerfRegistrar {
    private FirebasePerfRegistrar() {
    }

    /** Builds the FirebasePerformance component. */
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return FirebasePerformance.getInstance();
    }
}
