// Stand-in for the ad settings of the Google Mobile Ads SDK internals (AdSettings).
package ads;

public final class AdSettings {
}
