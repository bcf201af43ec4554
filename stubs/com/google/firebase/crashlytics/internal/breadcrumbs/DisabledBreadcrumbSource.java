// Stand-in for the disabled breadcrumb source (Firebase Crashlytics internals): it keeps no handler.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public final class DisabledBreadcrumbSource implements BreadcrumbSource {
    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
    }
}
