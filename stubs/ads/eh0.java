// Stand-in for an Ads SDK constant object made from a code (renamed ads.eh0).
package ads;

public final class eh0 {
    public eh0(int code) {
    }
}
