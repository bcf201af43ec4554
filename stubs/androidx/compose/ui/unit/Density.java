// Stand-in for androidx.compose.ui.unit.Density.
package androidx.compose.ui.unit;

/** Screen density and font scale. */
public interface Density {
}
