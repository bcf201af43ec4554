// Stand-in for the Mobile Ads initialization status (renamed ads.v0).
package ads;

/** The initialization status reported when initialization is unavailable: no adapter is ready. */
public final class v0 {


    public v0(ah1 manager, int kind) {
    }
}
