// Stand-in for a type of the Google Mobile Ads SDK internals (renamed ads.xf0).
package ads;

public final class xf0 {
}
