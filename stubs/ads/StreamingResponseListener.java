// Stand-in for com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener (Ads SDK AIDL).
package ads;

import android.os.IInterface;

public interface StreamingResponseListener extends IInterface {
}
