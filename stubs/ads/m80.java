// Stand-in for a click handler holder of the Google Mobile Ads SDK internals (renamed ads.m80); d builds the click result.
package ads;

public abstract class m80 {
    public Factory d;

    public interface Factory {
        Object a(xf0 source, nf0 store, e8_2 resource);
    }
}
