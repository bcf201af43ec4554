// Stand-in for androidx.core.app.RemoteInput (AndroidX core).
package app.navigation;

public final class NavEntry {
}
