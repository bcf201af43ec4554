// Stand-in for com.google.android.gms.dynamic.IObjectWrapper (Play services basement).
package wrapper;

import android.os.IInterface;

public interface Wrapper extends IInterface {
}
