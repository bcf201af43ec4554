// Stand-in for Compose's StrokeJoin.values() after R8 enum unboxing: Miter, Round, Bevel.
package drawing;

final class StrokeJoins {
    static int[] joinValues() {
        return new int[]{1, 2, 3};
    }
}
