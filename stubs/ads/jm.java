// Stand-in for an Ads SDK constant object made from a code (renamed ads.jm).
package ads;

public final class jm {
    public jm(int code) {
    }
}
