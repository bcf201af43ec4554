// Stand-in for an ad-options receiver of the Google Mobile Ads SDK internals (renamed ads.mk).
package ads;

public interface mk {
    void l(String key, w5_2 options);
}
