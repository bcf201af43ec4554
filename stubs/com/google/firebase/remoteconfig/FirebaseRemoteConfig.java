// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig: no backend, so no fetch ever succeeds.
package com.google.firebase.remoteconfig;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Remote Config values. With no backend reachable nothing is ever fetched or activated, and the app
 * sets no in-app defaults, so every value is the type's static default.
 */
public final class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    /** The executor of the config's background work. */
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FirebaseRemoteConfig");
        thread.setDaemon(true);
        return thread;
    });

    /** The fetched and the activated configs; with no backend neither file is ever written. */
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient(new ConfigStorageClient(null, "remote_config_fetched.json"));
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient(new ConfigStorageClient(null, "remote_config_active.json"));
    /** A/B testing, when the app has it; this app does not. */
    public FirebaseABTesting firebaseAbt;

    /** The experiments of an A/B-test JSON array as string maps. */
    public static java.util.List<java.util.Map<String, String>> toExperimentInfoMaps(org.json.JSONArray experiments) throws org.json.JSONException {
        java.util.List<java.util.Map<String, String>> maps = new java.util.ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            java.util.Map<String, String> map = new java.util.HashMap<>();
            org.json.JSONObject experiment = experiments.getJSONObject(i);
            for (java.util.Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            maps.add(map);
        }
        return maps;
    }

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        // Created on first call with no FirebaseApp set up; Firebase's getInstance throws
        // IllegalStateException when the default app is not initialized.
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Fetches configs from the backend; none is reachable, so nothing is fetched. */
    public void fetch() {
    }

    /** Activates the last fetched configs; none were fetched, so nothing changes. */
    public void activate() {
    }

    /**
     * The value of a key as a double: no activated or default value exists, so it is
     * the static default 0.
     */
    public double getDouble(String key) {
        return 0.0;
    }

    /** Takes the settings given through setConfigSettingsAsync; nothing here reads them. */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }
}
