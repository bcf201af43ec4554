// Stand-in for ConfigCacheClient (Firebase Remote Config internals): the cached container task of a storage file.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;

public final class ConfigCacheClient {
    public c6.y_2 cachedContainerTask;
    public final ConfigStorageClient storageClient;

    public ConfigCacheClient(ConfigStorageClient storage) {
        this.storageClient = storage;
    }

    /** The cached container; nothing is ever stored here, so it is a finished task with no container. */
    public synchronized Task get() {
        if (cachedContainerTask == null) {
            cachedContainerTask = (c6.y_2) Tasks.forResult(null);
        }
        return cachedContainerTask;
    }
}
