// Stand-in for the ad error parcel of the Google Mobile Ads SDK internals (AdErrorInfo).
package ads;

public final class AdErrorInfo {
}
