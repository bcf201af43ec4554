/*
 * Builds and starts an ARGB animation on the drawable's "color" property, and returns the animator
 * so that the caller can cancel it.
 */
package app.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.drawable.GradientDrawable;

/**
 * Fades a row's background drawable between two colours. onEnd (may be null) runs when the fade
 * completes, not when it is cancelled.
 */
public final class ColorAnimator {

    public static ObjectAnimator animate(GradientDrawable background, int fromColor, int toColor, int durationMs, final Runnable onEnd) {
        // ofArgb blends each channel over time, so the fade passes through mixed colours instead
        // of jumping.
        ObjectAnimator animator = ObjectAnimator.ofArgb(background, "color", fromColor, toColor);
        animator.setDuration(durationMs);
        animator.addListener(new AnimatorListenerAdapter() {
            // Each call has its own flag. onAnimationEnd also follows a cancel, and this flag
            // keeps onEnd from running in that case.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (onEnd != null && !cancelled) {
                    onEnd.run();
                }
            }
        });
        animator.start();
        return animator;
    }
}
