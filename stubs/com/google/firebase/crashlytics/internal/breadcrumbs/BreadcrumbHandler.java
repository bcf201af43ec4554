// Stand-in for the breadcrumb handler (Firebase Crashlytics internals).
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
}
