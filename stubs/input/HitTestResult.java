// Stand-in for a Compose hit-test result (renamed input.HitTestResult); only its nested callback type is named.
package input;

public final class HitTestResult {
    public interface Listener {
        interface Callback {
        }
    }
}
