// Stand-in for com.google.android.gms.dynamic.ObjectWrapper (Play services basement): a binder that carries an object.
package wrapper;

import android.os.Binder;
import android.os.IBinder;

public final class AdReference<T> extends Binder implements Wrapper {
    public AdReference(T wrapped) {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
