// Stand-in for com.google.android.gms.ads.internal.request.IAdResponseListener (Ads SDK AIDL).
package ads;

import android.os.IInterface;

public interface AdResponseListener extends IInterface {
}
