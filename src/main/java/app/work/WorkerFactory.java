/*
 * Creates ListenableWorker instances by reflection from a class name. Failures to find or
 * construct the class are logged under TAG and return null. A worker that reports it has already
 * been used is rejected with IllegalStateException.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import drawing.Utils;

import androidx.work.Logger;

public abstract class WorkerFactory {
    public static final String TAG = Logger.e("WorkerFactory");

    // Loads the worker class by name and calls its (Context, WorkerParameters) constructor.
    public final ListenableWorker instantiateWorker(Context context, String str, WorkerParameters workerParameters) {
        ListenableWorker listenableWorker = null;
        Class cls;
        try {
            // asSubclass makes a class that is not a ListenableWorker fail here, and it is logged
            // as Invalid class.
            cls = Class.forName(str).asSubclass(ListenableWorker.class);
        } catch (Throwable e) {
            Logger.c().b(TAG, Utils.concat("Invalid class: ", str), e);
            cls = null;
        }
        if (cls != null) {
            try {
                // The class needs a constructor taking exactly (Context, WorkerParameters). If
                // that constructor is missing or throws, the failure is logged and null is
                // returned.
                listenableWorker = (ListenableWorker) cls.getDeclaredConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, workerParameters);
            } catch (Throwable e) {
                Logger.c().b(TAG, Utils.concat("Could not instantiate ", str), e);
            }
        }
        if (listenableWorker != null && listenableWorker.isUsed()) {
            String message = String.format("WorkerFactory (%s) returned an instance of a ListenableWorker (%s) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.", getClass().getName(), str);
            throw new IllegalStateException(message);
        }
        return listenableWorker;
    }
}
