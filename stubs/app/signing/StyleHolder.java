// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (Compose runtime, renamed app.signing.StyleHolder).
package app.signing;

/** A recompose scope; valid while it still belongs to a composition. */
public class StyleHolder {
    public Object owner;

    public boolean isValid() {
        return owner != null;
    }
}
