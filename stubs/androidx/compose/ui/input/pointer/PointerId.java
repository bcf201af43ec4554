// Stand-in for androidx.compose.ui.input.pointer.PointerId (Compose UI pointer input): a value class, equal by id.
package androidx.compose.ui.input.pointer;

public final class PointerId {
    public final long value;

    public PointerId(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerId && ((PointerId) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
