// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (renamed d8.Logger2): no crash reports are sent here.
package d8;

/** Crash-report breadcrumbs and non-fatal exceptions; with no service to send them to, nothing is kept. */
public final class Logger2 {

    private static final Logger2 INSTANCE = new Logger2();

    private Logger2() {
    }

    public static Logger2 getInstance() {
        return INSTANCE;
    }

    /** Adds a line to the next crash report's log. */
    public void log(String message) {
    }

    /** Records a non-fatal exception. */
    public void recordException(Throwable throwable) {
    }
}
