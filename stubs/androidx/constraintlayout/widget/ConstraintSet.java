// Stand-in for androidx.constraintlayout.widget.ConstraintSet: turns connections into RelativeLayout rules.
package androidx.constraintlayout.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * Connections between a ConstraintLayout's children and the layout itself: a side of a child
 * attached to a side of the parent or of a sibling, with a margin.
 */
public class ConstraintSet {

    public static final int PARENT_ID = 0;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    public static final int START = 6;
    public static final int END = 7;

    private final ArrayList<int[]> connections = new ArrayList<>();

    /** Starts from the given layout (clone); the children keep the rules they have. */
    public void clone(ConstraintLayout constraintLayout) {
        // Copies nothing from the layout here, while ConstraintSet.clone reads every child's
        // constraints into the set so that applyTo rewrites them whole.
        connections.clear();
    }

    /** Attaches startSide of startID to endSide of endID (a child or the parent), with a margin. */
    public void connect(int startID, int startSide, int endID, int endSide, int margin) {
        // Stores any pair, and applyTo skips the pairs it cannot map; ConstraintSet.connect throws
        // for impossible pairs such as TOP to LEFT.
        connections.add(new int[] {startID, startSide, endID, endSide, margin});
    }

    /** Applies the connections to the layout's children (applyTo). */
    public void applyTo(ConstraintLayout constraintLayout) {
        for (int[] c : connections) {
            View child = constraintLayout.findViewById(c[0]);
            if (child == null || child.getParent() != constraintLayout) {
                continue;
            }
            ViewGroup.LayoutParams current = child.getLayoutParams();
            RelativeLayout.LayoutParams params = current instanceof RelativeLayout.LayoutParams
                    ? (RelativeLayout.LayoutParams) current
                    : current instanceof ViewGroup.MarginLayoutParams
                    ? new RelativeLayout.LayoutParams((ViewGroup.MarginLayoutParams) current)
                    : new RelativeLayout.LayoutParams(current);
            boolean toParent = c[2] == PARENT_ID || c[2] == constraintLayout.getId();
            int side = c[1];
            int rule = toParent ? parentRule(side, c[3]) : siblingRule(side, c[3]);
            if (rule < 0) {
                continue;
            }
            if (toParent) {
                // Rules pile onto the child's existing ones here, and pinning two opposite parent
                // sides stretches a wrap-content child, where ConstraintLayout centres it.
                params.addRule(rule);
            } else {
                params.addRule(rule, c[2]);
            }
            switch (side) {
                case LEFT: params.leftMargin = c[4]; break;
                case RIGHT: params.rightMargin = c[4]; break;
                case TOP: params.topMargin = c[4]; break;
                case BOTTOM: params.bottomMargin = c[4]; break;
                case START: params.setMarginStart(c[4]); break;
                case END: params.setMarginEnd(c[4]); break;
                default: break;
            }
            child.setLayoutParams(params);
        }
    }

    private static int parentRule(int side, int endSide) {
        if (side != endSide) {
            return -1;
        }
        switch (side) {
            case LEFT: return RelativeLayout.ALIGN_PARENT_LEFT;
            case RIGHT: return RelativeLayout.ALIGN_PARENT_RIGHT;
            case TOP: return RelativeLayout.ALIGN_PARENT_TOP;
            case BOTTOM: return RelativeLayout.ALIGN_PARENT_BOTTOM;
            case START: return RelativeLayout.ALIGN_PARENT_START;
            case END: return RelativeLayout.ALIGN_PARENT_END;
            default: return -1;
        }
    }

    private static int siblingRule(int side, int endSide) {
        if (side == endSide) {
            switch (side) {
                case LEFT: return RelativeLayout.ALIGN_LEFT;
                case RIGHT: return RelativeLayout.ALIGN_RIGHT;
                case TOP: return RelativeLayout.ALIGN_TOP;
                case BOTTOM: return RelativeLayout.ALIGN_BOTTOM;
                case START: return RelativeLayout.ALIGN_START;
                case END: return RelativeLayout.ALIGN_END;
                default: return -1;
            }
        }
        if (side == TOP && endSide == BOTTOM) return RelativeLayout.BELOW;
        if (side == BOTTOM && endSide == TOP) return RelativeLayout.ABOVE;
        if (side == LEFT && endSide == RIGHT) return RelativeLayout.RIGHT_OF;
        if (side == RIGHT && endSide == LEFT) return RelativeLayout.LEFT_OF;
        if (side == START && endSide == END) return RelativeLayout.END_OF;
        if (side == END && endSide == START) return RelativeLayout.START_OF;
        return -1;
    }
}
