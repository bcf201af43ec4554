// Stand-in for the INonagonStreamingResponseListener proxy (Ads SDK AIDL).
package ads;

import android.os.IBinder;

public final class StreamingResponseListenerProxy extends BaseProxy implements StreamingResponseListener {
    public StreamingResponseListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener", 0);
    }
}
