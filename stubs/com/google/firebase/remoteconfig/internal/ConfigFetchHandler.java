// Stand-in for ConfigFetchHandler (Firebase Remote Config internals).
package com.google.firebase.remoteconfig.internal;

public final class ConfigFetchHandler {
    public static final class FetchResponse {
    }
}
