/*
 * Server-side binder stub for the ad request service: dispatchRequest decodes the incoming parcel
 * for a transaction code, calls into the implementation and writes the reply status. Codes 4 to 7
 * each read a request (or, for 7, a string) and a listener binder, turn the binder into a
 * StreamingResponseListener, and hand both to AdRequestServiceImpl methods; 5 and 6 build a
 * response first and stream it to the listener. Every handled code ends with writeNoException,
 * while unknown codes return false. The code assumes the concrete object is an
 * AdRequestServiceImpl, as it casts this to that class.
 */
package ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdRequestStub extends BaseStub
    implements AdRequestService
{

    public AdRequestStub()
    {
        super("com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    @Override
    public final boolean dispatchRequest(int i, Parcel parcel, Parcel parcel1)
    {
        // Shared by the listener cases and left null when the caller sends a null binder, so the
        // impl methods must accept a null listener.
        StreamingResponseListener listener = null;
        switch (i)
        {
        case 1:
        {
            // Code 1 replies at once with a null parcelable after the status and returns without
            // reaching the common status write below.
            AdRequestParcel request = ParcelHelper.readParcelable(parcel, AdRequestParcel.CREATOR);
            parcel1.writeNoException();
            ParcelHelper.writeParcelable(parcel1, null);
            return true;
        }
        case 2:
        {
            // The request and its listener are read but not acted on
            AdRequestParcel request = ParcelHelper.readParcelable(parcel, AdRequestParcel.CREATOR);
            IBinder binder = parcel.readStrongBinder();
            if (binder != null)
            {
                IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdResponseListener");
                if (iface instanceof AdResponseListener)
                {
                    AdResponseListener responseListener = (AdResponseListener)iface;
                }
            }
            // Leaves the switch, so code 2 still gets a no-exception status in the reply.
            break;
        }
        case 4:
        {
            StreamingRequestParcel request = ParcelHelper.readParcelable(parcel, StreamingRequestParcel.CREATOR);
            // queryLocalInterface returns the local object when the listener lives in this
            // process; otherwise the binder is wrapped in a proxy so calls go across processes.
            IBinder binder = parcel.readStrongBinder();
            if (binder != null)
            {
                IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                if (iface instanceof StreamingResponseListener)
                {
                    listener = (StreamingResponseListener)iface;
                } else
                {
                    listener = new StreamingResponseListenerProxy(binder);
                }
            }
            ((AdRequestServiceImpl)this).handleRequest(request, listener);
            // Code 4 passes the request and listener straight to handleRequest, with no calling
            // uid.
            break;
        }
        case 5:
        {
            StreamingRequestParcel request = ParcelHelper.readParcelable(parcel, StreamingRequestParcel.CREATOR);
            IBinder binder = parcel.readStrongBinder();
            if (binder != null)
            {
                IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                if (iface instanceof StreamingResponseListener)
                {
                    listener = (StreamingResponseListener)iface;
                } else
                {
                    listener = new StreamingResponseListenerProxy(binder);
                }
            }
            AdRequestServiceImpl service = (AdRequestServiceImpl)this;
            // getCallingUid is read here, during the incoming transaction, so the response is
            // built for the uid of the process that made this call.
            service.streamToListener(service.createAdResponse(request, Binder.getCallingUid()), listener);
            break;
        }
        case 6:
        {
            StreamingRequestParcel request = ParcelHelper.readParcelable(parcel, StreamingRequestParcel.CREATOR);
            IBinder binder = parcel.readStrongBinder();
            if (binder != null)
            {
                IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                if (iface instanceof StreamingResponseListener)
                {
                    listener = (StreamingResponseListener)iface;
                } else
                {
                    listener = new StreamingResponseListenerProxy(binder);
                }
            }
            AdRequestServiceImpl service = (AdRequestServiceImpl)this;
            // Same flow as code 5, but builds a signals response instead of an ad response.
            service.streamToListener(service.createSignalsResponse(request, Binder.getCallingUid()), listener);
            break;
        }
        case 7:
        {
            // Code 7 takes a plain string key instead of a request parcel and streams whatever
            // lookupCachedResponse returns for it.
            String s = parcel.readString();
            IBinder binder = parcel.readStrongBinder();
            if (binder != null)
            {
                IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                if (iface instanceof StreamingResponseListener)
                {
                    listener = (StreamingResponseListener)iface;
                } else
                {
                    listener = new StreamingResponseListenerProxy(binder);
                }
            }
            AdRequestServiceImpl service = (AdRequestServiceImpl)this;
            service.streamToListener(service.lookupCachedResponse(s), listener);
            break;
        }
        default:
            // Returning false reports the code as not handled here, and nothing is written to the
            // reply.
            return false;
        }
        // Written only after the impl call returns; if that call throws, this status is never
        // written.
        parcel1.writeNoException();
        return true;
    }
}
