// Stand-in for androidx.compose.ui.input.pointer.PointerInputChangeEventProducer (Compose UI pointer input): the last state of each pressed pointer.
package androidx.compose.ui.input.pointer;

import java.util.LinkedHashMap;

public final class PointerInputChangeEventProducer {
    public final LinkedHashMap cache = new LinkedHashMap();

    public static final class CachedPointerState {
        public final long uptimeMillis;
        public final long screenPosition;
        public final boolean pressed;

        public CachedPointerState(long uptimeMillis, long screenPosition, boolean pressed) {
            this.uptimeMillis = uptimeMillis;
            this.screenPosition = screenPosition;
            this.pressed = pressed;
        }
    }
}
