// Stand-in for a component of Firebase Measurement internals (renamed x5.q3_2) and its log channels.
package x5;

import android.util.Log;

public abstract class q3_2 {
    public abstract Logger c();

    /** the measurement log with its error (u) and verbose (C) channels */
    public static final class Logger {
        public final Channel u = new Channel(Log.ERROR);
        public final Channel C = new Channel(Log.VERBOSE);
    }

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void b(String message, Object value) {
            Log.println(priority, "FA", message + ", " + value);
        }

        public void c(String message, Object value1, Object value2) {
            Log.println(priority, "FA", message + ", " + value1 + ", " + value2);
        }
    }
}
