// Stand-in for androidx.compose.runtime.Composer (Compose runtime).
package androidx.compose.runtime;

/** Groups and remembered values of a composition. */
public interface Composer {
    void startGroup(int key);

    void endGroup();

    Object rememberedValue();

    void updateRememberedValue(Object value);

    final class Companion {
        /** The value a slot holds before anything was remembered in it. */
        public static final Object EMPTY = new Object();

        private Companion() {
        }
    }
}
