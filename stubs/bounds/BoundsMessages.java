// Stand-in for Guava Preconditions.badPositionIndex.
package bounds;

public final class BoundsMessages {
    public static String positionIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return String.format("%s (%s) must not be negative", desc, index);
        }
        return String.format("%s (%s) must not be greater than size (%s)", desc, index, size);
    }
}
