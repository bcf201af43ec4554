// Stand-in for com.google.firebase.perf.FirebasePerformance.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

/** Entry point of performance monitoring: hands out traces. */
public final class FirebasePerformance {

    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    /** Creates and starts a trace (startTrace). */
    public static Trace b(String traceName) {
        Trace trace = Trace.create(traceName);
        trace.start();
        return trace;
    }
}
