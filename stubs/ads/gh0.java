// Stand-in for a task of the Google Mobile Ads SDK internals (renamed ads.gh0).
package ads;

public interface gh0 extends Runnable {
}
