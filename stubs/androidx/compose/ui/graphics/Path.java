// Stand-in for androidx.compose.ui.graphics.Path: only named as a type.
package androidx.compose.ui.graphics;

public interface Path {
}
