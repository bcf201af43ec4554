// Stand-in for an Ads SDK constant object made from a code (renamed ads.vn).
package ads;

public final class vn {
    public vn(int code) {
    }
}
