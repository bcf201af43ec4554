// Stand-in for com.google.firebase.perf.metrics.Trace (Firebase Performance): a named timing; nothing is sent.
package com.google.firebase.perf.metrics;

/** A named span of time, started and stopped by the code it measures; no measurement is reported. */
public class Trace {

    private final String name;

    private Trace(String name) {
        this.name = name;
    }

    /** A trace not yet started. */
    public static Trace create(String name) {
        return new Trace(name);
    }

    public void start() {
    }

    public void stop() {
    }

    @Override
    public String toString() {
        return "Trace(" + name + ")";
    }
}
