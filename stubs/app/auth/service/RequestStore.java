// Stand-in for the pending phone-verification store of Firebase Auth internals (zzaeb), keyed by phone number.
package app.auth.service;

public abstract class RequestStore {
    public abstract boolean contains(String key);

    public abstract void addWaiter(ResultCallback callback, String key);

    public abstract void remove(String key);

    /** the app signature hash sent with SMS requests */
    public abstract String snapshot();

    public abstract void register(String key, ResultCallback callback, long timeoutMillis, boolean refreshEnabled);
}
