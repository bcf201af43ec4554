// Stand-in for com.google.android.gms.dynamic.ObjectWrapper (Play services basement): a binder that carries an object.
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;

public final class ObjectWrapper<T> extends Binder implements IObjectWrapper {
    /**
     * The object is dropped; the real wrapper keeps it for unwrap.
     */
    public ObjectWrapper(T wrapped) {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
