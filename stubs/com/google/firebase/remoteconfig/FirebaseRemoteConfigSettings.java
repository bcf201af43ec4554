// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.
package com.google.firebase.remoteconfig;

/** Remote Config settings; with no fetch ever made here, nothing reads them back. */
public final class FirebaseRemoteConfigSettings {

    public FirebaseRemoteConfigSettings(Builder builder) {
    }

    public static final class Builder {

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            // Unchecked and dropped; Firebase rejects negatives.
            return this;
        }
    }
}
