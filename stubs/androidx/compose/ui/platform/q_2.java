// Stand-in for Compose's canBeSavedToBundle check (androidx.compose.ui.platform, renamed q_2): may a value go into a saved-state Bundle.
package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function1;
import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;

public final class q_2 implements Function1<Object, Boolean> {
    public static final q_2 q = new q_2();

    @Override
    public Boolean invoke(Object value) {
        // Accepts any CharSequence here, while Compose accepts String and checks snapshot states
        // separately.
        return value instanceof Serializable || value instanceof Parcelable || value instanceof CharSequence
                || value instanceof SparseArray || value instanceof Binder || value instanceof Size || value instanceof SizeF;
    }
}
