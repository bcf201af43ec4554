// Stand-in for an Ads SDK constant object made from a code (renamed ads.wn).
package ads;

public final class wn {
    public wn(int code) {
    }
}
