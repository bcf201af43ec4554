// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (Compose runtime).
package androidx.compose.runtime;

/** A recompose scope; valid while it still belongs to a composition. */
public class RecomposeScopeImpl {
    public Object owner;

    public boolean isValid() {
        // Checks only the owner here, while Compose also requires the scope's anchor to be valid.
        return owner != null;
    }
}
