// Stand-in for ConfigFetchHandler (Firebase Remote Config internals); a_3 is its FetchResponse.
package com.google.firebase.remoteconfig.internal;

public final class a_2 {
    public static final class a_3 {
    }
}
