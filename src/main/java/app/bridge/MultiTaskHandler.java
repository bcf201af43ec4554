/*
 * Serves as a chart axis formatter, a database callback, a task continuation and a breadcrumb
 * source, each method casting the shared target to the type it expects. The axis formatter turns a
 * float day offset into a date label. apply either calls H with a stored name or groups cursor
 * rows into a map of sets. then either counts down a latch or finishes activating fetched Remote
 * Config values and returns whether that ran. Breadcrumb handlers are registered on a proxy under
 * its lock. The caller must pair kind and target, since a mismatch fails with ClassCastException.
 */
package app.bridge;

import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.abt.AbtException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import org.joda.time.MutableDateTime;

import android.database.Cursor;
import android.util.Log;

import app.quiz.ProgressChart;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;

public final class MultiTaskHandler implements SQLiteEventStore.Function, BreadcrumbSource, Continuation, IAxisValueFormatter {
    public final int kind;
    public final Object target;

    public MultiTaskHandler(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final String getFormattedValue(final float n) {
        final ProgressChart progressChart = (ProgressChart) this.target;
        Objects.requireNonNull(progressChart);
        final MutableDateTime date = new MutableDateTime();
        // Offset 0 is the day containing epoch instant 0 in the default zone, keeping the current
        // time of day. The float is truncated, so in UTC a value of 3.7 gives 4 Jan 1970.
        date.setDate(0L);
        final int offset = (int) n;
        if (offset != 0) {
            date.setMillis(date.getChronology().days().add(date.getMillis(), offset));
        }
        String s;
        // Up to 8 selected days shows a short weekday name; longer ranges show day and month, such
        // as 04 Jan.
        if (progressChart.selectedDays <= 8) {
            s = "E";
        } else {
            s = "dd MMM";
        }
        return date.toString(s);
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            case 0: {
                final String name = (String) this.target;
                ((b2.b_2) o).H(name);
                return null;
            }
            default: {
                final Map map = (Map) this.target;
                final Cursor cursor = (Cursor) o;
                final m3.a_2 storeDefaults = SQLiteEventStore.u;
                // Column 0 is the map key and columns 1 and 2 form the Metadata entry. Rows
                // sharing a key, such as two rows with key 7, end up in one set under 7. An empty
                // cursor leaves the map untouched.
                while (cursor.moveToNext()) {
                    final long key = cursor.getLong(0);
                    Set<SQLiteEventStore.Metadata> set = (Set<SQLiteEventStore.Metadata>) map.get(key);
                    if (set == null) {
                        set = new HashSet<SQLiteEventStore.Metadata>();
                        map.put(key, set);
                    }
                    set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            }
        }
    }

    @Override
    public final Object then(final Task task) {
        switch (this.kind) {
            case 5: {
                final CountDownLatch latch = (CountDownLatch) this.target;
                ExecutorService executor = h8.k0.a;
                // Releases one count on the latch; this branch returns null whatever the task's
                // outcome.
                latch.countDown();
                return null;
            }
            default:
                boolean activated = false;
                final FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.target;
                Objects.requireNonNull(remoteConfig);

                // A failed task yields false and leaves the cache and storage untouched.
                if (!task.isSuccessful()) {
                    return false;
                }
                final ConfigCacheClient configCache = remoteConfig.fetchedConfigsCache;
                synchronized (configCache) {
                    // The cached container task is swapped for a finished null task under the
                    // cache's own lock, before the storage step.
                    configCache.cachedContainerTask = (c6.y_2) Tasks.forResult(null);
                }
                final ConfigStorageClient storage = configCache.storageClient;
                synchronized (storage) {
                    storage.a.deleteFile(storage.b);
                }
                if (task.getResult() == null) {
                    Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    // A null result is logged but still counts as activated, so both non-failure
                    // paths return true.
                    activated = true;
                }
                else {
                    final JSONArray experiments = ((ConfigContainer) task.getResult()).abtExperiments;
                    if (remoteConfig.firebaseAbt != null) {
                        try {
                            final List<Map<String, String>> parsed = FirebaseRemoteConfig.toExperimentInfoMaps(experiments);
                            remoteConfig.firebaseAbt.c(parsed);
                        } catch (final JSONException ex) {
                            Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", ex);
                        } catch (final AbtException ex) {
                            Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", ex);
                        }
                    }
                    activated = true;
                }
                return activated;
        }
    }

    @Override
    public final void registerBreadcrumbHandler(final BreadcrumbHandler handler) {
        final d8.b_2 proxy = (d8.b_2) this.target;
        synchronized (proxy) {
            // While the current source is a DisabledBreadcrumbSource, the handler is also added to
            // c. It is registered with b in every case.
            if (proxy.b instanceof DisabledBreadcrumbSource) {
                proxy.c.add(handler);
            }
            proxy.b.registerBreadcrumbHandler(handler);
        }
    }
}
