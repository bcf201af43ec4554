// Stand-in for the ConstraintLayout motion styleables (renamed q5.l_2): w is MotionHelper's attributes onHide and onShow.
package q5;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

public final class l_2 {
    public static final int[] w = {R.attr.onHide, R.attr.onShow};
}
