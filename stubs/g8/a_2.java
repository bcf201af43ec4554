// Stand-in for the breadcrumb handler (Firebase Crashlytics internals).
package g8;

public interface a_2 {
}
