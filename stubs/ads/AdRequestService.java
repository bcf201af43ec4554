// Stand-in for com.google.android.gms.ads.internal.request.IAdRequestService (Ads SDK AIDL).
package ads;

import android.os.IInterface;

public interface AdRequestService extends IInterface {
}
