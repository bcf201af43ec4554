// Stand-in for androidx.compose.ui.focus.FocusStateImpl (renamed state.FocusState): the focus states in ordinal order.
package state;

/** Focus states; callers switch on the ordinal (0 Active ... 4 Inactive). */
public enum FocusState {
    Active,
    ActiveParent,
    Captured,
    Disabled,
    Inactive
}
