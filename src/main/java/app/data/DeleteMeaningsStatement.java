package app.data;

import androidx.room.RoomDatabase;
import app.bridge.k0;

public final class DeleteMeaningsStatement extends k0 {
    public DeleteMeaningsStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String b() {
        // Removes all meanings of one word in a single statement.
        return "DELETE FROM wordMeaning WHERE wordId = ?";
    }
}
