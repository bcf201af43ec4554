// Stand-in for a type of the Google Mobile Ads SDK internals (renamed ads.b21).
package ads;

public final class b21 {
}
