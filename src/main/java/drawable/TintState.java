/*
 * Holds the shareable state of a wrapped drawable: the inner state, tint and a configuration mask.
 */
package drawable;

import androidx.core.graphics.drawable.WrappedDrawableApi21;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Shared state for WrappedDrawableApi21: the wrapped drawable's state plus tint list and mode, so new
 * instances reuse one tint setup.
 */
public final class TintState extends Drawable.ConstantState {
    public int changingConfigurations;
    public Drawable.ConstantState drawableState;
    /**
     * With no tint list set, tintMode keeps TintDefaults.DEFAULT_TINT_MODE.
     */
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = TintDefaults.DEFAULT_TINT_MODE;

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return new WrappedDrawableApi21(this, null);
    }

    public TintState(TintState tintState) {
        // A null argument leaves every field at its default; otherwise references are copied, so
        // the ColorStateList is shared, not cloned.
        if (tintState != null) {
            this.changingConfigurations = tintState.changingConfigurations;
            this.drawableState = tintState.drawableState;
            this.tintList = tintState.tintList;
            this.tintMode = tintState.tintMode;
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        int i;
        // Own mask ORed with the wrapped state's, 0 if none: own 0x1 and wrapped 0x4 give 0x5.
        int i2 = this.changingConfigurations;
        Drawable.ConstantState constantState = this.drawableState;
        if (constantState != null) {
            i = constantState.getChangingConfigurations();
        } else {
            i = 0;
        }
        return i2 | i;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        // Passes this state and the given Resources, so every drawable built here shares one tint
        // setup; the no-argument form passes null.
        return new WrappedDrawableApi21(this, resources);
    }
}
