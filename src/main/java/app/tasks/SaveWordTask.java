/*
 * Carries out one of two actions after a user choice. Its three inputs arrive as untyped objects
 * and are cast according to the kind. The save path rewrites the word's pinyin and meaning rows,
 * links the word to the pack if it is not linked yet, and stores the pack's new word count, all
 * through the DAOs of MainActivity.database. The navigation path picks the next screen from the
 * number of selected packs, two one-time notices kept in PrefsStore, and the lesson screen that
 * ContinueAction names.
 */
package app.tasks;

import androidx.navigation.NavController;

import java.util.concurrent.atomic.AtomicInteger;

import app.data.Word;
import app.storage.PrefsStore;
import app.storage.ScreenNavigator;
import navigation.ContinueAction;
import settings.AppSettings;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.AppDatabase;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

/**
 * Kind 1 (EditPackFragment, meaning, pinyin) saves the edited word into the pack being edited; it
 * runs in the background. Kind 2 (selected pack count, Context, NavController) opens the screen
 * that follows pack selection; it runs on the UI thread.
 */
public final class SaveWordTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SaveWordTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                EditPackFragment fragment = (EditPackFragment) first;
                String meaning = (String) second;
                String pinyin = (String) third;
                AppDatabase database = MainActivity.database;
                Word word = fragment.editedWord.word;
                // The pack id is read from EditPackFragment's static sessionCount, not from the
                // fragment instance.
                int packId = EditPackFragment.sessionCount;
                database.getWordDao().updateDescription(word.mandarin, pinyin);
                // The meanings were shown joined with ", ", so each comma-separated part is one
                // meaning, stored in the typed order.
                database.getWordMeaningDao().deleteMeanings(word.id);
                // Blank parts are skipped without using up a rank, so "eat, ,meal" stores eat at 0
                // and meal at 1. Because the old meanings were deleted first, saving again
                // replaces them instead of adding more.
                String[] meanings = meaning.split(",");
                int rank = 0;
                for (String part : meanings) {
                    if (!part.trim().isEmpty()) {
                        database.getWordMeaningDao().insertMeaning(word.id, part.trim(), rank++);
                    }
                }
                // A new word goes to the end of the pack, and the pack's word count follows.
                if (!database.getWordPackDao().exists(word.id, packId)) {
                    // The position is the pack's word count before this insert, so a pack of 12
                    // words puts the new one at 12.
                    database.getWordPackDao().insertSession(word.id, packId, AppSettings.computeNextDelay(packId, database));
                }
                // The count is taken again after the insert, so a new word is included: 12 becomes
                // 13. With an existing word, the count is stored unchanged.
                database.getPackDao().updatePackOrder(packId, AppSettings.computeNextDelay(packId, database));
                return;
            }
            default: {
                // second, the Context, is not used on this path.
                AtomicInteger selectedCount = (AtomicInteger) first;
                NavController navController = (NavController) third;
                // With no pack selected, the first lesson screen offers the packs of a level.
                if (selectedCount.get() == 0) {
                    ScreenNavigator.navigate("FirstLesson", navController);
                    return;
                }
                // The note on mixing packs is shown once, the first time several are selected.
                if (selectedCount.get() > 1 && !PrefsStore.getBoolean2("MultiplePacks", "InfoMessageViewed", false)) {
                    ScreenNavigator.navigate("MultiplePacksInfo", navController);
                    return;
                }
                String lessonScreen = ContinueAction.create();
                // The notice that lesson size moved to the settings comes once, before a
                // flashcard lesson, which is where its Continue leads.
                if (lessonScreen.equals("Flashcard") && !PrefsStore.getBoolean2("SizeMovedToSettings", "Seen", false)) {
                    lessonScreen = "SizeMovedToSettings";
                }
                // Example: one pack selected with the flashcard lesson type. The size notice opens
                // for as long as its Seen flag is false; after that, Flashcard opens directly.
                ScreenNavigator.navigate(lessonScreen, navController);
                return;
            }
        }
    }
}
