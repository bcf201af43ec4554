// Stand-in for an Ads SDK callback interface (renamed ads.nh).
package ads;

/** Receives one object. */
public interface nh {
    void q(Object obj);
}
