package app.data;

import androidx.room.RoomDatabase;
import app.bridge.k0;

public final class UpdatePinyinStatement extends k0 {
    public UpdatePinyinStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String b() {
        // Argument 1 is the new pinyin; argument 2 is the mandarin, matched after trimming.
        return "UPDATE word SET pinyin = ? WHERE trim(mandarin) = trim(?)";
    }
}
