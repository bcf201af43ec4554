// Stand-in for a Compose runtime scoped recomposition request (renamed q.CompositeRequest).
package q;

import androidx.compose.runtime.RecomposeScopeImpl;

/** A request tied to a recompose scope and an anchor in the slot table. */
public class CompositeRequest extends Request {
    public RecomposeScopeImpl scope;
    public Object anchor;
}
