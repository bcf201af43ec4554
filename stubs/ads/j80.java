// Stand-in for an ad loader of the Google Mobile Ads SDK internals (renamed ads.j80); c receives the configuration.
package ads;

public abstract class j80 {
    public Listener c;

    public interface Listener {
        void K5(t0_2 config);
    }
}
