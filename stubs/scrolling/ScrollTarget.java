// Stand-in for a Compose scroll target (renamed scrolling.ScrollTarget): only named as a parameter type.
package scrolling;

/** Receives scroll offsets. */
public interface ScrollTarget {
}
