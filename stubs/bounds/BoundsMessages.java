// Stand-in for Guava Preconditions.badPositionIndex.
package bounds;

public final class BoundsMessages {
    public static String positionIndexMessage(int index, int size, String desc) {
        // One message for every case in this stub, unlike Guava, which words a negative index
        // differently from one greater than size.
        return desc + " " + index + " is outside 0.." + size;
    }
}
