// Stand-in for the result callback of Firebase Auth internals (zzach): hands results and failures to the IFirebaseAuthCallbacks.
package app.auth.service;

import com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

public class ResultCallback {
    public final IFirebaseAuthCallbacks callbacks;
    public final Logger logger;

    public ResultCallback(IFirebaseAuthCallbacks callbacks, Logger logger) {
        this.callbacks = callbacks;
        this.logger = logger;
    }

    public void reportResult(Object result) {
        try {
            callbacks.onResult(result);
        } catch (RemoteException e) {
            logger.error("The result could not be sent", e);
        }
    }

    public void reportFailure(Status status) {
        try {
            callbacks.onFailure(status);
        } catch (RemoteException e) {
            logger.error("The failure could not be sent", e);
        }
    }

    /** com.google.android.gms.common.logging.Logger: logs under one tag. */
    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void error(String message, Throwable error) {
            Log.e(tag, message, error);
        }
    }
}
