// Stand-in for the breadcrumb source proxy (Firebase Crashlytics internals): the source and the handlers kept while it is disabled.
package d8;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public g8.b_2 b = new g8.c_2();
    public final List<g8.a_2> c = new ArrayList<>();
}
