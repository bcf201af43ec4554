// Stand-in for androidx.compose.ui.focus.FocusModifier: a node of the focus tree.
package androidx.compose.ui.focus;

/** A focus node with its state and the child that holds focus below it. */
public class FocusModifier {
    private FocusStateImpl focusState = FocusStateImpl.Inactive;
    private FocusModifier focusedChild;

    public FocusStateImpl getFocusState() {
        return focusState;
    }

    public void setFocusState(FocusStateImpl focusState) {
        this.focusState = focusState;
    }

    public FocusModifier getFocusedChild() {
        return focusedChild;
    }

    public void setFocusedChild(FocusModifier focusedChild) {
        this.focusedChild = focusedChild;
    }
}
