// Stand-in for androidx.room.QueryInterceptorDatabase (AndroidX Room): a database that reports its statements to a callback.
package androidx.room;

/** Holds the callback told of the statements run on the database. */
public final class QueryInterceptorDatabase {

    /** The callback. */
    public final RoomDatabase.d_2 p;

    public QueryInterceptorDatabase(RoomDatabase.d_2 queryCallback) {
        this.p = queryCallback;
    }
}
