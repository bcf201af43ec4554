/*
 * Runnable that picks one of four database jobs from kind and reads its three Object fields with
 * casts that differ per job. Case 0 performs an Action held by an ActionHolder. Case 1 inserts or
 * renames a pack. Case 2 looks up or creates a word and fills the fragment's edited question with
 * its answers. Any other kind counts progress for the packs of a category and posts the result
 * through runOnUiThread. Every job except case 0 goes through the shared static database.
 */
package app.bridge;

import android.widget.LinearLayout;

import analytics.Analytics;
import app.data.Category;
import app.data.Meaning;
import app.data.Pack;
import app.data.PackRef;
import app.data.Word;
import app.model.WordDatabaseHelper;
import app.model.WordQuestion;
import app.model.WordRecord;
import app.model.WordSelection;
import app.model.WordSelector;
import app.quiz.PinyinUtils;
import settings.AppSettings;
import ui.EditBuilder;
import app.util.SupportUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.AppDatabase;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.CustomPacksFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.PackStatusFragment;

import static spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity.database;

public final class PackActionTask implements Runnable {

    /**
     * 0 runs the held action, 1 saves a pack, 2 adds a word, and any other value takes the default
     * branch that builds the status list.
     */
    public final int kind;

    /**
     * owner, input and extra are cast to different types per kind, so passing objects that do not
     * fit the chosen kind fails with a ClassCastException inside run.
     */
    public final Object owner;

    public final Object input;

    public final Object extra;

    public PackActionTask(
            Object owner,
            Object input,
            Object extra,
            int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((ActionHolder) this.owner).action.perform();
                break;
            }

            case 1: {
                Pack pack = (Pack) this.owner;
                EditBuilder packNameBuilder = (EditBuilder) this.input;
                EditBuilder packDescriptionBuilder = (EditBuilder) this.extra;
                final int initialValue = CustomPacksFragment.initialValue;
                // A null pack means a new one: it is inserted and then linked to the category
                // looked up by the name "My Packs", which must exist or reading its id fails. A
                // non-null pack is updated in place by its id.
                if (pack == null) {
                    Analytics.logEvent(
                            "Custom_Packs",
                            "AddPack");
                    Category myPacksCategory = database
                            .getCategoryDao()
                            .findByName("My Packs");
                    long id = database
                            .getPackDao()
                            .insertPack(packNameBuilder.text(), packDescriptionBuilder.text());
                    // The generated row id is narrowed from long to int for the link table.
                    database
                            .getPackCategoryDao()
                            .insertPackCategory((int) id, myPacksCategory.id);

                } else {
                    database
                            .getPackDao()
                            .updateNameAndDescription(pack.id, packNameBuilder.text(), packDescriptionBuilder.text());
                }
                break;
            }

            case 2: {
                EditPackFragment editPackFragment = (EditPackFragment) this.owner;
                EditBuilder wordPinyinAndDefinitionBuilder = (EditBuilder) this.input;
                // The message is set only when the entry is neither stored in the word table nor
                // found by a lookup of the whole text. Otherwise it is left as it was.
                AtomicReference<String> nativeMessage = (AtomicReference<String>) this.extra;
                final int d = EditPackFragment.sessionCount;
                String pinyinAndDefinition = wordPinyinAndDefinitionBuilder.text();
                // Trimming keeps the stored name, the name search and the lookup working on the
                // same text.
                pinyinAndDefinition = pinyinAndDefinition.trim();
                final long wordId;
                Analytics.logEvent(
                        "Custom_Packs",
                        "AddWord");
                editPackFragment.editedWord = new WordQuestion();
                // An exact name match in the word table takes priority over building a new entry.
                editPackFragment.editedWord.word = database
                        .getWordDao()
                        .findByName(pinyinAndDefinition);
                if (editPackFragment.editedWord.word == null) {
                    WordRecord wordRecord = SupportUtils.lookupEntry(pinyinAndDefinition);
                    if (wordRecord == null) {
                        HashMap<String, String> map = PinyinUtils.macronMap;
                        // build pinyin from the single characters of the word
                        char[] arr = pinyinAndDefinition.replace(" ", "").toCharArray();
                        // Each character with an entry adds the first space-separated token of its
                        // translation plus a space. For two known characters with first tokens
                        // "x1" and "y2" the result is "x1 y2 " before trimming. Characters without
                        // an entry add nothing.
                        final String query = " ";
                        String newPinyin = "";
                        for (char character : arr) {
                            wordRecord = SupportUtils.lookupEntry(Character.toString(character));
                            if (wordRecord != null) {
                                newPinyin = String.format(
                                        "%s%s%s",
                                        newPinyin,
                                        wordRecord.translation.split(query)[0],
                                        query);
                            }
                        }
                        newPinyin = newPinyin.trim();
                        // An empty result means no character was found, so the user is asked for
                        // everything. Otherwise the generated pinyin is kept and converted to tone
                        // marks.
                        if (newPinyin.isEmpty()) {
                            nativeMessage.set("Word not found in database. Please enter Pinyin and an English meaning");
                        } else {
                            nativeMessage.set("Word not found in database. Please check the generated Pinyin and " +
                                    "enter an English meaning");
                            newPinyin = PinyinUtils.toToneMarks(newPinyin);
                        }
                        // The new row gets an empty second field, and the question gets no
                        // answers, because no meanings are known.
                        wordId = (int) database
                                .getWordDao()
                                .insertPack(pinyinAndDefinition, "", newPinyin);
                        editPackFragment.editedWord.answers = new String[0];

                    } else {
                        // The whole-text entry supplies the reading and the tone-marked
                        // translation. Each tag is then stored as a meaning, with its position 0,
                        // 1, 2 and so on as the order.
                        wordId = database
                                .getWordDao()
                                .insertPack(pinyinAndDefinition, wordRecord.reading, PinyinUtils.toToneMarks(wordRecord.translation));
                        int f = 0;
                        for (String category : wordRecord.tags) {
                            database
                                    .getWordMeaningDao()
                                    .insertMeaning((int) wordId, category, f);
                            f++;
                        }

                        editPackFragment.editedWord.answers = wordRecord.tags;
                    }
                    // The word is re-read by the new id, so editedWord.word holds the stored row
                    // with its id rather than null.
                    editPackFragment.editedWord.word = database
                            .getWordDao()
                            .getWordById(wordId);
                } else {
                    // An existing word with no stored meanings gets them filled from the lookup
                    // tags in order. If the lookup also fails, it keeps an empty answer list.
                    List<Meaning> meaningChoices = database
                            .getWordMeaningDao()
                            .getMeanings(editPackFragment.editedWord.word.id);
                    if (meaningChoices.isEmpty()) {
                        WordRecord wordRecord = SupportUtils.lookupEntry(pinyinAndDefinition);
                        if (wordRecord == null) {
                            editPackFragment.editedWord.answers = new String[0];
                        } else {
                            int f = 0;
                            for (String category : wordRecord.tags) {
                                database
                                        .getWordMeaningDao()
                                        .insertMeaning(editPackFragment.editedWord.word.id, category, f);
                                f++;
                            }
                            editPackFragment.editedWord.answers = wordRecord.tags;
                        }
                    } else {
                        // Stored meanings are used as the answers, passed through capitalizeWords.
                        editPackFragment.editedWord.answers = WordSelector.capitalizeWords(meaningChoices);
                    }
                }
                break;
            }

            default: {
                PackStatusFragment packStatusFragment = (PackStatusFragment) this.owner;
                Category category = (Category) this.input;
                LinearLayout packsList = (LinearLayout) this.extra;
                final int defaultMode = PackStatusFragment.DEFAULT_MODE;
                // Links give the pack ids of the category, and the packs are then fetched in one
                // call with those ids as an int array.
                List<PackRef> packRefs = database
                        .getPackCategoryDao()
                        .getPackIdsForCategory(category.id);
                List<Pack> pack = database
                        .getPackDao()
                        .getPacksByIds(WordDatabaseHelper.toIntArray(packRefs));
                AppDatabase localDatabase = database;
                List<WordSelection> packStatuses = new ArrayList<>();
                for (Pack word : pack) {
                    // Only packs with a non-zero rank and hidden set to true are counted; every
                    // other pack is left out of the list.
                    if (word.rank != 0 && word.hidden) {
                        WordSelection obj = new WordSelection();
                        obj.word = word;
                        List<Word> tranches = AppSettings.getWords(word.id, localDatabase, false);

                        // The thresholds are cumulative. A word with 7 correct guesses raises
                        // stage and streak but not hits, so for each pack stage ≥ streak ≥ hits.
                        for (Word tranche : tranches) {
                            int n = tranche.correctGuesses;
                            if (n >= 1) {
                                obj.stage++;
                            }
                            if (n >= 5) {
                                obj.streak++;
                            }
                            if (n >= 10) {
                                obj.hits++;
                            }
                        }
                        packStatuses.add(obj);
                    }
                }
                // The finished list is passed to a PackStatusTask of kind 2 on the UI thread, and
                // this task does not touch it again.
                packStatusFragment
                        .j()
                        .runOnUiThread(new PackStatusTask(
                                packStatusFragment,
                                packsList,
                                packStatuses,
                                2
                        ));
            }
        }
    }
}
