// Stand-in for com.google.firebase.FirebaseApp (renamed core.AppInstance): only looked up by class here.
package core;

/** The app instance a component container hands out. */
public final class AppInstance {
}
