// Stand-in for androidx.compose.ui.input.pointer.PointerId (Compose UI pointer input): a value class, equal by id.
package mediation;

public final class DismissListener {
    public final long value;

    public DismissListener(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DismissListener && ((DismissListener) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
