// Stand-in for kotlin.NoWhenBranchMatchedException (renamed runtime.IllegalStateCheck).
package runtime;

/** Thrown when a switch over a closed set of values meets an unexpected one. */
public class IllegalStateCheck extends RuntimeException {
    public IllegalStateCheck() {
        super();
    }
}
