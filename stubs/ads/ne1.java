// Stand-in for the Mobile Ads client singletons (renamed ads.ne1) with its flag store.
package ads;

/** Holds the flag store of the Mobile Ads client. */
public final class ne1 {

    public static final ne1 j = new ne1();

    /** The flag store. */
    public final Flags f = new Flags();

    /** Answers flag values; with no ad service, each flag has its default. */
    public static final class Flags {

        public Boolean a(g0_2 flag) {
            return flag.defaultValue;
        }
    }
}
