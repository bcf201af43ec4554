// Stand-in for androidx.constraintlayout.motion.widget.MotionHelperInterface (ConstraintLayout): start and end of a motion.
package androidx.constraintlayout.motion.widget;

public interface MotionHelperInterface {
    void onStart();

    void onEnd();
}
