// Stand-in for a custom template ad of the Google Mobile Ads SDK internals.
package ads;

public interface CustomTemplateAd {
}
