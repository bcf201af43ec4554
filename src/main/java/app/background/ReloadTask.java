/*
 * Removes a pack and its word links from the database. The pack id is read from the static
 * EditPackFragment.sessionCount when run executes, so the single INSTANCE deletes whichever pack
 * that field names at that moment.
 */
package app.background;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

/**
 * Deletes the pack being edited (EditPackFragment.sessionCount) together with its word links.
 */
public final class ReloadTask implements Runnable {
    public static final ReloadTask INSTANCE = new ReloadTask();

    @Override
    public void run() {
        int packId = EditPackFragment.sessionCount;
        // The links are deleted before the pack row, so no link is left pointing at a pack that is
        // already gone.
        MainActivity.database.getWordPackDao().deleteById(packId);
        MainActivity.database.getPackDao().deletePack(packId);
    }
}
