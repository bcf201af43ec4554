/*
 * Declares a two-call Binder interface for a custom tabs service, and a client-side Proxy that
 * turns each call into a Parcel transaction on a remote IBinder. Each Proxy method writes the
 * interface token and then its arguments, and sends a numbered transaction. It then rethrows any
 * exception the remote side recorded and reads an int reply, where nonzero means true.
 */
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {

    boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    boolean warmup() throws RemoteException;

    abstract class Stub extends Binder implements ICustomTabsService {

        public static final int CODE_FIRST = 0;

        public static final class Proxy implements ICustomTabsService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback must be an ICustomTabsCallback.Stub, because the cast throws
                    // ClassCastException for any other implementation. The Stub's binder is what
                    // gets written into the parcel.
                    data.writeStrongBinder((ICustomTabsCallback.Stub) callback);
                    // Flag 0 makes this a blocking two-way call, so reply is filled before
                    // transact returns and can be read at once.
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    // Both parcels come from the pool via obtain and go back in finally, even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean warmup() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(0L);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
