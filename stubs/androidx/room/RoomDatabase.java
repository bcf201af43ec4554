// Stand-in for androidx.room.RoomDatabase (AndroidX Room), also named app.bridge.f0_2 / BridgeDatabase by the app: the database object its DAOs run on, handing the work to android.database.sqlite.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class RoomDatabase {
    protected volatile SupportSQLiteDatabase mDatabase;
    protected List<Callback> mCallbacks;
    private SupportSQLiteOpenHelper openHelper;
    private boolean allowMainThreadQueries;

    public void init(DatabaseConfiguration configuration) {
        allowMainThreadQueries = configuration.allowMainThreadQueries;
        // Room creates the invalidation tracker as the database is constructed; this stub never
        // calls createInvalidationTracker.
        openHelper = createOpenHelper(configuration);
    }

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    protected abstract InvalidationTracker createInvalidationTracker();

    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.emptyMap();
    }

    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        // No observer is ever registered, so the tracker keeps no change log on the connection.
    }

    /** Room's check that no coroutine transaction is open; there are none here. */
    public void assertNotSuspendingTransaction() {
    }

    private void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper() != null
                && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Database work on the main thread is not allowed");
        }
    }

    public Cursor query(RoomSQLiteQuery query) {
        assertNotMainThread();
        return openHelper.getWritableDatabase().query(query.sql, query.args);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    public void beginTransaction() {
        assertNotMainThread();
        // Room first syncs tracker triggers and uses a non-exclusive transaction under write-ahead
        // logging; this stub always calls beginTransaction.
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        openHelper.getWritableDatabase().endTransaction();
    }

    /** Runs body in one transaction, which is rolled back if body throws. */
    public void runInTransaction(Runnable body) {
        beginTransaction();
        try {
            body.run();
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /** QueryCallback: told of each statement run on the database (onQuery). */
    public interface d_2 {
        void a();
    }

    /** Told when the database is opened. */
    public abstract static class Callback {
        public void onOpen(SupportSQLiteDatabase db) {
        }
    }

    /** The registered migrations, by start and end version. */
    public static class MigrationContainer {
        private final TreeMap<Integer, TreeMap<Integer, Migration>> migrations = new TreeMap<>();

        public void addMigrations(Migration... added) {
            for (Migration migration : added) {
                TreeMap<Integer, Migration> targets = migrations.get(migration.startVersion);
                if (targets == null) {
                    targets = new TreeMap<>();
                    migrations.put(migration.startVersion, targets);
                }
                targets.put(migration.endVersion, migration);
            }
        }

        /** The steps from start up to end, each going as far as it can, or null when there is no path. */
        public List<Migration> findMigrationPath(int start, int end) {
            final List<Migration> path = new ArrayList<>();
            int current = start;
            // Room also walks downgrades, but here a start above end gives null; start equal to
            // end gives an empty path.
            while (current < end) {
                final TreeMap<Integer, Migration> targets = migrations.get(current);
                final Map.Entry<Integer, Migration> step = targets == null ? null : targets.floorEntry(end);
                if (step == null || step.getKey() <= current) {
                    return null;
                }
                path.add(step.getValue());
                current = step.getKey();
            }
            return current == end ? path : null;
        }
    }

    /** Builds the database, copied from an asset on first open when copyFromAssetPath is set. */
    public static class Builder {
        private final Context context;
        private final Class<? extends RoomDatabase> klass;
        private final String name;
        private final MigrationContainer migrationContainer = new MigrationContainer();
        public String copyFromAssetPath;
        public boolean allowMainThreadQueries;

        public Builder(Context context, Class<? extends RoomDatabase> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder addMigrations(Migration... migrations) {
            migrationContainer.addMigrations(migrations);
            return this;
        }

        public RoomDatabase build() {
            if (copyFromAssetPath != null && name != null) {
                copyFromAsset();
            }
            final DatabaseConfiguration configuration = new DatabaseConfiguration(context, name,
                    new FrameworkSQLiteOpenHelperFactory(), migrationContainer, allowMainThreadQueries);
            final RoomDatabase database;
            // Room turns the dots of the canonical name into underscores, while this stub appends
            // _Impl to getName, so a nested class resolves differently.
            try {
                // Room finds the generated implementation by its name: <database class>_Impl.
                database = (RoomDatabase) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No " + klass.getName() + "_Impl", e);
            }
            database.init(configuration);
            return database;
        }

        /** The prepackaged database is copied into place only when the app has no file of that name yet. */
        private void copyFromAsset() {
            // Room copies lazily on first open, through a temporary file; this stub copies at
            // build, straight into the target, and only when the target is missing.
            final File target = context.getDatabasePath(name);
            if (target.exists()) {
                return;
            }
            target.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(copyFromAssetPath); OutputStream out = new FileOutputStream(target)) {
                final byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                target.delete();
                throw new IllegalStateException("Could not copy " + copyFromAssetPath + " into place", e);
            }
        }
    }
}
