// Stand-in for the JS engine of the Google Mobile Ads SDK internals (renamed ads.d8_2); p() marks it destroyable.
package ads;

public abstract class d8_2 {
    public abstract void p();
}
