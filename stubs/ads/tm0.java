// Stand-in for a consumer of the Google Mobile Ads SDK internals (renamed ads.tm0).
package ads;

public interface tm0 {
    void d(Object target);
}
