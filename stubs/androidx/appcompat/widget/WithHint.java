// Stand-in for androidx.appcompat.widget.WithHint (AppCompat): a view that supplies a hint to input connections.
package androidx.appcompat.widget;

/** A view that can supply a hint text. */
public interface WithHint {
    CharSequence getHint();
}
