// Stand-in for the Mobile Ads settings callback runnable (renamed ads.rc).
package ads;

import android.content.Context;

/**
 * The callback the ad service runs after reading its settings. The local fallback settings
 * manager keeps it and never runs it.
 */
public final class rc implements Runnable {

    private final ah1 manager;
    private final Context context;
    private final int kind;

    public rc(ah1 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Runs only from the ad service, which is not present.
    }
}
