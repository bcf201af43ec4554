// Stand-in for androidx.constraintlayout.motion.widget.MotionHelperInterface (ConstraintLayout): start and end of a motion.
package app.transition;

public interface MotionListener {
    void onStart();

    void onEnd();
}
