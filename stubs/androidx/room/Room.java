// Stand-in for androidx.room.Room (AndroidX Room).
package androidx.room;

import android.content.Context;

public final class Room {
    private Room() {
    }

    /** A builder for a database of class klass kept in the app's database file name. */
    public static RoomDatabase.Builder databaseBuilder(Context context, Class<? extends RoomDatabase> klass, String name) {
        // Room rejects a null or blank name here; this stub does not.
        return new RoomDatabase.Builder(context, klass, name);
    }
}
