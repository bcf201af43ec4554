// Stand-in for an Ads SDK singleton object (renamed ads.iy0).
package ads;

public final class iy0 {
}
