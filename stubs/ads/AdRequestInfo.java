// Stand-in for the ad request parcel of the Google Mobile Ads SDK internals.
package ads;

public final class AdRequestInfo {
}
