/*
 * Reusable Room statement that writes its first argument into pinyin on word rows whose trimmed
 * mandarin equals the trimmed second argument; the new pinyin itself is not trimmed.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdatePinyinStatement extends SharedSQLiteStatement {
    public UpdatePinyinStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE word SET pinyin = ? WHERE trim(mandarin) = trim(?)";
    }
}
