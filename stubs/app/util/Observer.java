// Stand-in for com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy (renamed app.util.Observer).
package app.util;

/** Shortens a stack trace before it is reported. */
public interface Observer {
    StackTraceElement[] stackTraceDegrade(StackTraceElement[] stackTrace);
}
