// Stand-in for com.google.firebase.perf.FirebasePerformance (renamed o9.a_2).
package o9;

import com.google.firebase.perf.metrics.Trace;

/** Entry point of performance monitoring: hands out traces. */
public final class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    /** getInstance. */
    public static a_2 a() {
        return INSTANCE;
    }

    /** Creates and starts a trace (startTrace). */
    public static Trace b(String traceName) {
        Trace trace = Trace.c(traceName);
        trace.start();
        return trace;
    }
}
