// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (Compose runtime, renamed s.ComposableLambdaImpl).
package s;

/** A composable lambda whose block can be replaced while its identity stays. */
public final class ComposableLambdaImpl implements ComposableLambda {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableLambdaImpl(int key, boolean tracked) {
        this.key = key;
        this.tracked = tracked;
    }

    public void update(Object block) {
        this.block = block;
    }
}
