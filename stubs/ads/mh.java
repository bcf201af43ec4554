// Stand-in for a result receiver of the Google Mobile Ads SDK internals (renamed ads.mh).
package ads;

public interface mh {
    void a(Object result);
}
