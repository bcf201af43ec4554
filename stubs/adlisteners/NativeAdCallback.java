// Stand-in for the future callback of the Ads SDK GMSG parser: applyState on success, logParseFailure on failure.
package adlisteners;

public interface NativeAdCallback {
    void applyState(Object result);

    void logParseFailure(Throwable error);
}
