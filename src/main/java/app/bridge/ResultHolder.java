package app.bridge;

/**
 * Holds one public holder field, null until assigned; TaskRunnable kind 0 calls it.
 */
public final class ResultHolder implements b2.f_2 {
    public androidx.room.RoomDatabase.d_2 holder;
}
