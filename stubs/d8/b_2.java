// Stand-in for the breadcrumb source proxy (Firebase Crashlytics internals): the source and the handlers kept while it is disabled.
package d8;

import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public BreadcrumbSource b = new DisabledBreadcrumbSource();
    public final List<BreadcrumbHandler> c = new ArrayList<>();
}
