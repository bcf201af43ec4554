// Stand-in for androidx.core.app.RemoteInput (AndroidX core).
package androidx.core.app;

public final class RemoteInput {
}
