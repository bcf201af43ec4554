// Stand-in for the ad response parcel of the Google Mobile Ads SDK internals.
package ads;

public final class AdResult {
}
