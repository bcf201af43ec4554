// Stand-in for com.google.android.gms.ads.internal.client.IAdListener (Ads SDK AIDL).
package ads;

import android.os.RemoteException;

public interface RemoteAdListener {
    void onAdClosed() throws RemoteException;

    void onAdFailedToLoad(int errorCode) throws RemoteException;

    void onAdLoaded() throws RemoteException;

    void onAdOpened() throws RemoteException;
}
