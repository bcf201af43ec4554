// Stand-in for androidx.room.QueryInterceptorDatabase (AndroidX Room), named y1.z_2 by the app: a database that reports its statements to a callback.
package y1;

import androidx.room.RoomDatabase;

/** Holds the callback told of the statements run on the database. */
public final class z_2 {

    /** The callback. */
    public final RoomDatabase.d_2 p;

    public z_2(RoomDatabase.d_2 queryCallback) {
        this.p = queryCallback;
    }
}
