// Stand-in for an Ads SDK task interface (renamed ads.uu).
package ads;

public interface uu {
    void run();
}
