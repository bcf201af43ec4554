// Stand-in for com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy.
package com.google.firebase.crashlytics.internal.stacktrace;

/** Shortens a stack trace before it is reported. */
public interface StackTraceTrimmingStrategy {
    StackTraceElement[] stackTraceDegrade(StackTraceElement[] stackTrace);
}
