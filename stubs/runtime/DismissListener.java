// Stand-in for kotlin.UninitializedPropertyAccessException (renamed runtime.DismissListener).
package runtime;

/** Thrown when a lateinit property is read before it was set. */
public class DismissListener extends RuntimeException {
    public DismissListener(String message) {
        super(message);
    }
}
