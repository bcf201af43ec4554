// Stand-in for the Google Mobile Ads settings manager (MobileAds' internal singleton, renamed ads.ah1): no ad service on this device.
package ads;

import com.google.android.gms.dynamic.ObjectWrapper;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * The singleton behind MobileAds.initialize. With no ad service present, the settings manager it
 * connects to is the SDK's local fallback, which reports no version and never completes an
 * initialization, so no ad can ever load.
 */
public final class ah1 {

    private static ah1 instance;

    /** Lock guarding initialization. */
    public final Object b = new Object();
    /** The ad service's settings manager, once connected by b(Context). */
    public SettingManager c;
    /** Set when initialization has started. */
    public boolean d;
    /** Set when initialization has completed. */
    public boolean e_3;
    /** The request configuration; the app sets none. */
    public final Bundle g = new Bundle();
    /** The initialization status, set when initialization is unavailable. */
    public v0 h;

    private ah1() {
    }

    /** The singleton. */
    public static synchronized ah1 c() {
        if (instance == null) {
            instance = new ah1();
        }
        return instance;
    }

    /** Connects to the settings manager of the ad service, or its local fallback when there is none. */
    public void b(Context context) {
        if (c == null) {
            c = new SettingManager();
        }
    }

    /** The ad service's version string; empty when there is no service. */
    public String a() {
        return c == null ? "" : c.versionString;
    }

    /** The local fallback settings manager: with no service behind it, it starts nothing. */
    public static final class SettingManager {

        final String versionString = "";

        /** Sets the listener told when initialization completes; it never completes here. */
        public void A2(c9_2 listener) throws RemoteException {
        }

        /** Starts initialization; the fallback has nothing to start. */
        public void U0() throws RemoteException {
        }

        /** Registers the callback run once the service has read its settings; never run here. */
        public void v6(String appId, ObjectWrapper<?> callback) throws RemoteException {
        }
    }
}
