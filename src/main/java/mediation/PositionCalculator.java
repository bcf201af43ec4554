/*
 * Maps a packed position to another one, such as cached screen positions.
 */
package mediation;

public interface PositionCalculator {
    long transform(long position);
}
