// Stand-in for the deferred proxy of the Crashlytics native component (Firebase Crashlytics internals).
package com.google.firebase.crashlytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeComponentDeferredProxy {
    public final AtomicReference<CrashlyticsNativeComponent> b = new AtomicReference<>();
}
