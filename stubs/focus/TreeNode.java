// Stand-in for androidx.compose.ui.focus.FocusModifier (renamed focus.TreeNode): a node of the focus tree.
package focus;

import state.FocusState;

/** A focus node with its state and the child that holds focus below it. */
public class TreeNode {
    private FocusState focusState = FocusState.Inactive;
    private TreeNode focusedChild;

    public FocusState getFocusState() {
        return focusState;
    }

    public void setFocusState(FocusState focusState) {
        this.focusState = focusState;
    }

    public TreeNode getFocusedChild() {
        return focusedChild;
    }

    public void setFocusedChild(TreeNode focusedChild) {
        this.focusedChild = focusedChild;
    }
}
