// Stand-in for the Ads SDK's ad-debug-logging state (renamed ads.yg): a lock and an update-complete flag.
package ads;

public final class yg {
    public static final Object b = new Object();
    /** Set once the ad debug logging enablement has been updated. */
    public static boolean c;

    private yg() {
    }
}
