// Stand-in for the flags of the Google Mobile Ads SDK internals; without the flag service every flag has its default.
package ads;

public final class Flags {
    public static final Flag ENABLE_SIGNAL_LOADER = new Flag("gads:signal_loader:enabled", Boolean.FALSE);

    public Boolean get(Flag flag) {
        return flag.defaultValue;
    }
}
