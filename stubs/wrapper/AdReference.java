// Stand-in for com.google.android.gms.dynamic.ObjectWrapper (Play services basement): a binder that carries an object.
package wrapper;

import android.os.Binder;
import android.os.IBinder;

public final class AdReference extends Binder implements Wrapper {
    public AdReference(Object wrapped) {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
