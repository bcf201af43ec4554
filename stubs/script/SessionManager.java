// Stand-in for a library flag holder (renamed script.SessionManager): gives the current session and its value.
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
