// Stand-in for ad options of the Google Mobile Ads SDK internals (renamed ads.w5_2).
package ads;

public final class w5_2 {
}
