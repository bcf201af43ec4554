// Stand-in for a type of the Google Mobile Ads SDK internals (renamed ads.nf0).
package ads;

public final class nf0 {
}
