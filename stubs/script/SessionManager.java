// Stand-in for a flag holder of the Play services measurement flags (Firebase Analytics internals, renamed script.SessionManager): get() gives the flags, value() their value.
package script;

/** Holds the current session's value; nothing sets one here. */
public final class SessionManager {
    public static final SessionManager INSTANCE = new SessionManager();

    private Object value;

    public SessionManager get() {
        return this;
    }

    public Object value() {
        return value;
    }
}
