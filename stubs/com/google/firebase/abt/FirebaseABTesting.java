// Stand-in for com.google.firebase.abt.FirebaseABTesting (Firebase A/B Testing): c() is replaceAllExperiments.
package com.google.firebase.abt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FirebaseABTesting {
    public final List<Map<String, String>> experiments = new ArrayList<>();

    public void c(List<Map<String, String>> replacement) throws AbtException {
        // Never checks entries or throws, unlike the real replaceAllExperiments.
        experiments.clear();
        experiments.addAll(replacement);
    }
}
