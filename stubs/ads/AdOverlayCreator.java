// Stand-in for com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator (Ads SDK AIDL).
package ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface AdOverlayCreator extends IInterface {
    IBinder createAdOverlay(IObjectWrapper wrapper);
}
