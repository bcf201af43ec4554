// Stand-in for the Play Billing service connection (com.android.billingclient.api.zzaf, renamed w2.u_2).
package w2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** The client's connection to the store's billing service; told the setup result. */
public final class u_2 implements ServiceConnection {

    private final b_2 client;
    private final c_2 listener;

    public u_2(b_2 client, c_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    /** A bound service would be asked which billing versions it supports; this client cannot, so billing stays unavailable. */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.p = 0;
        client.t.unbindService(this);
        listener.onBillingSetupFinished(v_2.c);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only resets the state; the library also drops the service and tells the listener it
        // disconnected.
        client.p = 0;
    }
}
