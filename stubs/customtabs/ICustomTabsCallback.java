// Stand-in for android.support.customtabs.ICustomTabsCallback (AndroidX browser AIDL).
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ICustomTabsCallback extends IInterface {

    /**
     * Lacks the AIDL onTransact, so binder calls are never dispatched.
     */
    abstract class Stub extends Binder implements ICustomTabsCallback {
        public Stub() {
            attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
