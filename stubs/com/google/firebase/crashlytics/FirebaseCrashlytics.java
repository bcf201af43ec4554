// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics: no crash reports are sent here.
package com.google.firebase.crashlytics;

/** Crash-report breadcrumbs and non-fatal exceptions; with no service to send them to, nothing is kept. */
public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Adds a line to the next crash report's log. */
    public void log(String message) {
    }

    /** Records a non-fatal exception. */
    public void recordException(Throwable throwable) {
    }
}
