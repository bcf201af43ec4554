// Stand-in for the breadcrumb source (Firebase Crashlytics internals).
package g8;

public interface b_2 {
    void l(a_2 handler);
}
