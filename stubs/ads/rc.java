// Stand-in for the Mobile Ads settings callback runnable (renamed ads.rc).
package ads;

import android.content.Context;

/**
 * The callback the ad service runs after reading its settings. The local fallback settings
 * manager keeps it and never runs it.
 */
public final class rc implements Runnable {


    public rc(ah1 manager, Context context, int kind) {
    }

    @Override
    public void run() {
        // Runs only from the ad service, which is not present.
    }
}
