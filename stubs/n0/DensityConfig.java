// Stand-in for androidx.compose.ui.unit.Density (renamed n0.DensityConfig).
package n0;

/** Screen density and font scale. */
public interface DensityConfig {
}
