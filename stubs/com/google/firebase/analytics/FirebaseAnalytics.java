// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics): no service here, events go nowhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/** The app's analytics instance; events are accepted and not sent anywhere. */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            // Made without the context, to which the real instance is bound.
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Turns collection on or off; with nowhere to send events, there is nothing to change. */
    public void setAnalyticsCollectionEnabled(boolean enabled) {
    }

    /** Sets a user property; with nowhere to send it, nothing is kept. */
    public void setUserProperty(String name, String value) {
    }

    /** Logs an event; with nowhere to send it, nothing is kept. */
    public void logEvent(String name, Bundle params) {
    }
}
