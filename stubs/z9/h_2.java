// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (renamed z9.h_2).
package z9;

/** Remote Config settings; with no fetch ever made here, nothing reads them back. */
public final class h_2 {

    public h_2(a_2 builder) {
    }

    /** The settings' Builder. */
    public static final class a_2 {

        /** setMinimumFetchIntervalInSeconds. */
        public a_2 a(long duration) {
            return this;
        }
    }
}
