// Stand-in for an Ads SDK constant object made from a code (renamed ads.vn).
package ads;

public final class vn {
    public final int code;

    public vn(int code) {
        this.code = code;
    }
}
