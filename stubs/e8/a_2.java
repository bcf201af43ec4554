// Stand-in for the Crashlytics native component (Firebase Crashlytics internals).
package e8;

public interface a_2 {
}
