// Stand-in for FirebaseRemoteConfig's activate continuation (Firebase Remote Config internals).
package z9;

public final class a_2 implements c6.a_2 {
    public final c6.i fetchedTask;

    public a_2(c_2 remoteConfig, c6.i fetchedTask, c6.i activeTask, int kind) {
        this.fetchedTask = fetchedTask;
    }

    /** Nothing fetched means nothing to activate; no fetch can succeed here, so that is always the case. */
    @Override
    public Object g(c6.i task) {
        if (!fetchedTask.q() || fetchedTask.m() == null) {
            return c6.l_2.e(Boolean.FALSE);
        }
        throw new IllegalStateException("fetched configs cannot exist without a Remote Config backend");
    }
}
