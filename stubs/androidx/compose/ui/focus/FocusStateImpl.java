// Stand-in for androidx.compose.ui.focus.FocusStateImpl: the focus states in ordinal order.
package androidx.compose.ui.focus;

/** Focus states; callers switch on the ordinal (0 Active ... 4 Inactive). */
public enum FocusStateImpl {
    Active,
    ActiveParent,
    Captured,
    Disabled,
    Inactive
}
