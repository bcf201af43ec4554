// Stand-in for a custom native ad of the Google Mobile Ads SDK internals (CustomAdInfo).
package ads;

public final class CustomAdInfo {
}
