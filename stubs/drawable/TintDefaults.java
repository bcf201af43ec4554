// Stand-in for androidx.core.graphics.drawable.WrappedDrawableApi14's DEFAULT_TINT_MODE (AndroidX core).
package drawable;

import android.graphics.PorterDuff;

public final class TintDefaults {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
}
