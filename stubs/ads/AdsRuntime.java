// Stand-in for the runtime of the Google Mobile Ads SDK internals: its current flags.
package ads;

public final class AdsRuntime {
    public static final AdsRuntime current = new AdsRuntime();

    public final Flags flags = new Flags();
}
