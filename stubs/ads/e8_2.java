// Stand-in for a type of the Google Mobile Ads SDK internals (renamed ads.e8_2).
package ads;

public final class e8_2 {
}
