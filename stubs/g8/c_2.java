// Stand-in for the disabled breadcrumb source (Firebase Crashlytics internals): it keeps no handler.
package g8;

public final class c_2 implements b_2 {
    @Override
    public void l(a_2 handler) {
    }
}
