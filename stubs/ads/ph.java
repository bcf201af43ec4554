// Stand-in for a future callback of the Google Mobile Ads SDK internals (renamed ads.ph).
package ads;

public interface ph {
    void b(Object result);

    void v(Throwable error);
}
