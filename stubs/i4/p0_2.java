// Stand-in for the Ads SDK's AdDebugLogUpdater (renamed i4.p0_2): with no Ads service, the update has nothing to fetch.
package i4;

import ads.an0;

import android.content.Context;

public final class p0_2 {
    public final Context context;

    public p0_2(Context context) {
        this.context = context;
    }

    /** Starts the update of the ad debug logging enablement; it completes at once here. */
    public an0 b() {
        an0 future = new an0();
        future.complete(null);
        return future;
    }
}
