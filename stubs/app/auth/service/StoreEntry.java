// Stand-in for a pending-request entry of Firebase Auth internals.
package app.auth.service;

public final class StoreEntry {
    public final ResultCallback callback;

    public StoreEntry(RequestStore store, ResultCallback callback, String key) {
        this.callback = callback;
    }
}
