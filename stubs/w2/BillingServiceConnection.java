// Stand-in for the Play Billing service connection (com.android.billingclient.api.zzaf).
package w2;

import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingClientImpl;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** The client's connection to the store's billing service; told the setup result. */
public final class BillingServiceConnection implements ServiceConnection {

    private final BillingClientImpl client;
    private final BillingClientStateListener listener;

    public BillingServiceConnection(BillingClientImpl client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /** A bound service would be asked which billing versions it supports; this client cannot, so billing stays unavailable. */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.connectionState = 0;
        client.applicationContext.unbindService(this);
        listener.onBillingSetupFinished(BillingResults.c);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.connectionState = 0;
    }
}
