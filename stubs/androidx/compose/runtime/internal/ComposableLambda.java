// Stand-in for androidx.compose.runtime.internal.ComposableLambda (Compose runtime).
package androidx.compose.runtime.internal;

public interface ComposableLambda {
}
