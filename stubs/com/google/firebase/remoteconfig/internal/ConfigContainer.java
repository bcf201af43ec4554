// Stand-in for ConfigContainer (Firebase Remote Config internals).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public final class ConfigContainer {
    /** The A/B-test experiments. */
    public JSONArray abtExperiments = new JSONArray();
}
