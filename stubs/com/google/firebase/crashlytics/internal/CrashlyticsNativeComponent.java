// Stand-in for the Crashlytics native component (Firebase Crashlytics internals).
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
