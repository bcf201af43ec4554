// Stand-in for androidx.room.Room (AndroidX Room), named app.bridge.d0_2 by the app: a(...) = Room.databaseBuilder.
package app.bridge;

import android.content.Context;

import androidx.room.RoomDatabase;

public final class d0_2 {
    private d0_2() {
    }

    /** A builder for a database of class klass kept in the app's database file name. */
    public static RoomDatabase.a_2 a(Context context, Class<? extends RoomDatabase> klass, String name) {
        return new RoomDatabase.a_2(context, klass, name);
    }
}
