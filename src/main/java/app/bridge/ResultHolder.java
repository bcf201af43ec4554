/*
 * Carries one mutable holder field; TaskRunnable kind 0 calls a() on it.
 */
package app.bridge;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ResultHolder implements SupportSQLiteStatement {
    public androidx.room.RoomDatabase.d_2 holder;
}
