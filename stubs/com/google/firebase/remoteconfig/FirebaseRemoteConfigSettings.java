// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.
package com.google.firebase.remoteconfig;

import z9.a_2;

/** Remote Config settings; with no fetch ever made here, nothing reads them back. */
public final class FirebaseRemoteConfigSettings {

    public FirebaseRemoteConfigSettings(a_2 builder) {
    }

    /** The settings' Builder. */
    public static final class a_2 {

        /** setMinimumFetchIntervalInSeconds. */
        public a_2 a(long duration) {
            return this;
        }
    }
}
