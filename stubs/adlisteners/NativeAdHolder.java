// Stand-in for the loaded native ad of a mediation adapter (Ads SDK).
package adlisteners;

public final class NativeAdHolder {
}
