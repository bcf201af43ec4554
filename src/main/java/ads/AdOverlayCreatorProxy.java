/*
 * Client-side binder proxy for the overlay creator: createAdOverlay writes the wrapper into a data
 * parcel, sends transaction code 1, reads one strong binder back from the reply and recycles the
 * reply before returning that binder.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class AdOverlayCreatorProxy extends BaseProxy implements AdOverlayCreator
{

    @Override
    public final IBinder createAdOverlay(IObjectWrapper wrapper)
    {
        Parcel parcel = obtainData();
        ParcelHelper.writeStrongInterface(parcel, wrapper);
        Parcel reply = transactAndReply(1, parcel);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }

    public AdOverlayCreatorProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator", 0);
    }
}
