/*
 * Adapts one stored target to five callback interfaces. Each method casts target to the type it
 * needs, so an instance works only through the interface that matches what it was built with, and
 * the other methods fail with ClassCastException. create hands back the target unchanged, and
 * apply records cursor rows as dropped events. handle installs a provided native component, then
 * starts work once both config caches are read, and execute delegates to the target's s().
 */
package app.components;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;
import android.database.Cursor;
import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;

import java.util.Objects;

public final class ComponentBridge implements ComponentFactory, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, Deferred.DeferredHandler, SuccessContinuation {
    /**
     * Set once in the constructor; its runtime type decides which of the interface methods can be
     * called.
     */
    public final Object target;

    public ComponentBridge(Object target) {
        this.target = target;
    }

    @Override
    public Object create(ComponentContainer container) {
        return this.target;
    }

    @Override
    public Object apply(Object obj) {
        SQLiteEventStore store = (SQLiteEventStore) this.target;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(store);
        // Each row gives an int in column 0 and a string in column 1, and every row is recorded
        // with MAX_RETRIES_REACHED; the loop stops when moveToNext returns false, so an empty
        // cursor records nothing.
        while (cursor.moveToNext()) {
            store.recordLogEventDropped(cursor.getInt(0), LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy holder = (CrashlyticsNativeComponentDeferredProxy) this.target;
        Objects.requireNonNull(holder);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        holder.b.set((CrashlyticsNativeComponent) provider.get());
    }

    @Override
    public Task then(Object obj) {
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.target;
        Void ignored = (Void) obj;
        Task<ConfigContainer> firstTask = remoteConfig.fetchedConfigsCache.get();
        Task<ConfigContainer> secondTask = remoteConfig.activatedConfigsCache.get();
        // whenAllComplete finishes when both cache reads finish, even if one fails, and the
        // follow-up then runs on the config's own executor with both tasks.
        return Tasks.whenAllComplete(firstTask, secondTask).continueWithTask(remoteConfig.executor, new z9.a_2(remoteConfig, firstTask, secondTask, 0));
    }

    @Override
    public Object execute() {
        return ((x3.d_2) this.target).s();
    }
}
