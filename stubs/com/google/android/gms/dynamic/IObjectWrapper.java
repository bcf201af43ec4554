// Stand-in for com.google.android.gms.dynamic.IObjectWrapper (Play services basement).
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
