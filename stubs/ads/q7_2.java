// Stand-in for a JS-engine load event of the Google Mobile Ads SDK internals (renamed ads.q7_2).
package ads;

public final class q7_2 {
}
