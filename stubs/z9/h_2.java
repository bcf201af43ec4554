// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (renamed z9.h_2).
package z9;

/** Remote Config settings: the minimum interval between fetches. */
public final class h_2 {

    public final long minimumFetchIntervalInSeconds;

    public h_2(a_2 builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchInterval;
    }

    /** The settings' Builder. */
    public static final class a_2 {

        long minimumFetchInterval;

        /** setMinimumFetchIntervalInSeconds. */
        public a_2 a(long duration) {
            this.minimumFetchInterval = duration;
            return this;
        }
    }
}
