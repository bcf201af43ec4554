// Stand-in for the JS-engine holder of the Google Mobile Ads SDK internals (renamed ads.z7_2).
package ads;

public final class z7_2 {
    public final Object a = new Object();
    public int h;
    public d8_2 g;
}
