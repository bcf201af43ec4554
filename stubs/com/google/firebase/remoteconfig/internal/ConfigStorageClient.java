// Stand-in for ConfigStorageClient (Firebase Remote Config internals): a file in the app's files.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

public final class ConfigStorageClient {
    public final Context a;
    public final String b;

    public ConfigStorageClient(Context context, String fileName) {
        this.a = context;
        this.b = fileName;
    }
}
