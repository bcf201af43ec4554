// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (Compose runtime).
package androidx.compose.runtime.internal;

/** A composable lambda whose block can be replaced while its identity stays. */
public final class ComposableLambdaImpl implements ComposableLambda {

    public ComposableLambdaImpl(int key, boolean tracked) {
    }

    /**
     * The block is ignored here; Compose stores it and recomposes the callers of the old one.
     */
    public void update(Object block) {
    }
}
