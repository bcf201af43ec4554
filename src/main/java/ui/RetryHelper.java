/*
 * The animator interpolates each ARGB channel separately and on every frame writes the colour into
 * the background read at the start. onEnd runs once the animation ends, and ending also follows a
 * cancel.
 */
package ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Fades a view's background from one colour to another, then runs onEnd. A builder's rounded
 * background keeps its shape; only its fill colour changes.
 */
public final class RetryHelper {

    public static void scheduleRetry(final View view, int fromColor, int toColor, int durationMs, final Runnable onEnd) {
        // Read once, before any frame; a view with no background, or with one that is not a
        // GradientDrawable, is coloured through setBackgroundColor instead.
        final Drawable background = view.getBackground();
        ValueAnimator animator = ValueAnimator.ofArgb(fromColor, toColor);
        animator.setDuration(durationMs);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int colour = (Integer) animation.getAnimatedValue();
                if (background instanceof GradientDrawable) {
                    ((GradientDrawable) background).setColor(colour);
                } else {
                    // setBackgroundColor puts in a plain colour drawable unless the background
                    // already is one, so any other shape is lost.
                    view.setBackgroundColor(colour);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd.run();
            }
        });
        animator.start();
    }
}
