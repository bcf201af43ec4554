// Stand-in for an ad placeholder object of the Google Mobile Ads SDK internals (AdPlaceholder).
package ads;

public final class AdPlaceholder {
}
