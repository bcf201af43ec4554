// Stand-in for androidx.core.graphics.drawable.WrappedDrawableApi21 (AndroidX core): draws a new copy of the state's drawable with its tint.
package androidx.core.graphics.drawable;

import drawable.TintState;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * This stub forwards only draw, alpha, colour filter and opacity; AndroidX's wrapper also forwards
 * state, bounds changes and more to the drawable.
 */
public class WrappedDrawableApi21 extends Drawable {
    public final TintState state;
    public final Drawable drawable;

    public WrappedDrawableApi21(TintState state, Resources resources) {
        this.state = state;
        this.drawable = state.drawableState == null ? null : state.drawableState.newDrawable(resources);
        if (drawable != null && state.tintList != null) {
            drawable.setTintList(state.tintList);
            drawable.setTintMode(state.tintMode);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.setBounds(getBounds());
            drawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return drawable == null ? PixelFormat.TRANSPARENT : drawable.getOpacity();
    }
}
