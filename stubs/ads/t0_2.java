// Stand-in for an ad configuration of the Google Mobile Ads SDK internals (renamed ads.t0_2).
package ads;

public final class t0_2 {
}
