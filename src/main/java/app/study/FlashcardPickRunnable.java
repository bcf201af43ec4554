/*
 * Builds one multiple-choice card and stores it on the fragment. A word is picked from the visible
 * packs, at random in exam mode and otherwise by WordSelector's spaced-repetition choice, until it
 * has pinyin and meanings. Distractors are then drawn by retention weight, skipping words whose
 * meanings overlap the chosen word's. The answer and the distractors go into random slots of a
 * TaggedRecord. That record is what ButtonClickListener checks clicks against, so it is assigned
 * only once it is complete.
 */
package app.study;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import app.data.GuessCountComparator;
import app.data.Meaning;
import app.data.Word;
import app.model.TaggedRecord;
import app.model.WordSelector;
import settings.AppSettings;
import app.storage.PrefsStore;
import analytics.Analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.AppDatabase;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.ExamModeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.FlashcardFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

/** Builds the next multiple-choice flashcard and hands it to the fragment. */
public final class FlashcardPickRunnable implements Runnable {
    public final FlashcardFragment fragment;
    /**
     * Upper bound on answeredCount below which pickNextWord may be asked to favour new words.
     */
    public final int wordLimit;

    public FlashcardPickRunnable(FlashcardFragment FlashcardFragment, int i) {
        this.fragment = FlashcardFragment;
        this.wordLimit = i;
    }

    @Override
    public final void run() {
        FlashcardFragment flashcardFragment = this.fragment;
        int limit = this.wordLimit;
        int i2 = FlashcardFragment.cardCount;
        Objects.requireNonNull(flashcardFragment);
        AppDatabase database = MainActivity.database;
        // z2 needs both fewer answered new words than the limit and a true coin flip, so it is
        // true at most half of the time.
        boolean z2 = FlashcardFragment.answeredCount < limit && FlashcardFragment.random.nextBoolean();
        boolean z = FlashcardFragment.randomOffset == FlashcardFragment.cardCount;
        boolean isExamModeOn = ExamModeFragment.isExamModeOn();
        Random random = WordSelector.random;
        Trace trace = FirebasePerformance.b("getFlashCard");
        // A stored delay of 0 gives forgetBase 1.05 and 1 gives 1.1, and any other value gives
        // 1.15; a missing setting defaults to 1, so 1.1.
        int delay = PrefsStore.getInt2("SpacedRepetition", "Delay", 1);
        WordSelector.forgetBase = delay == 0 ? 1.05 : delay == 1 ? 1.1 : 1.15;
        int[] packIds = WordSelector.toIds(database.getPackDao().getVisiblePacks());
        ArrayList<List<Word>> wordLists = new ArrayList<>();
        for (int packId : packIds) {
            wordLists.add(AppSettings.getWords(packId, database, true));
        }
        // With no visible packs, the words of the pack returned by getPackDao().get() are used
        // instead.
        if (wordLists.isEmpty()) {
            wordLists.add(AppSettings.getWords(database.getPackDao().get().id, database, true));
        }
        Word chosen;
        List<Meaning> meanings;
        String pinyin;
        // Keep picking until the word has pinyin and at least one meaning.
        do {
            if (isExamModeOn) {
                chosen = WordSelector.pickRandomWord(wordLists);
            } else {
                chosen = WordSelector.pickNextWord(wordLists, z2, z);
            }
            if (chosen == null) {
                // The performance trace is stopped before the exception leaves, so it is not left
                // open.
                NullPointerException nullPointerException = new NullPointerException("Chosen word was null. This shouldn't happen");
                trace.stop();
                throw nullPointerException;
            }
            meanings = database.getWordMeaningDao().getMeanings(chosen.id);
            pinyin = chosen.pinyin;
        } while (pinyin == null || pinyin.length() == 0 || meanings == null || meanings.isEmpty());
        // These meaning strings are used three times: for the overlap test, for the prompt or
        // answer text, and as record.answers.
        String[] capitalizeWords = WordSelector.capitalizeWords(meanings);
        TaggedRecord record = new TaggedRecord();
        // enabled decides the direction: true shows meanings as the prompt with Mandarin choices,
        // false the reverse.
        record.enabled = WordSelector.random.nextBoolean();
        // The pool merges all lists, keeping the first word for each id, so a word shared by two
        // packs appears once.
        ArrayList<Word> pool = new ArrayList<>();
        HashSet seenIds = new HashSet<>();
        Iterator<List<Word>> it = wordLists.iterator();
        while (it.hasNext()) {
            for (Word next : it.next()) {
                if (!seenIds.contains(next.id)) {
                    pool.add(next);
                    seenIds.add(next.id);
                }
            }
        }
        double totalWeight = 0.0d;
        for (Word next : pool) {
            totalWeight += WordSelector.retentionWeight(next.correctGuesses);
        }
        // The pool is sorted after the total is summed; the order does not change the total but
        // sets the order the weighted walk below goes through.
        Collections.sort(pool, new GuessCountComparator());
        ArrayList<String> distractors = new ArrayList<>();
        HashSet usedIds = new HashSet<>();
        usedIds.add(chosen.id);
        int choiceCount;
        // Pick distractors weighted by retention, skipping words whose meanings overlap the chosen word's.
        while (true) {
            int size = distractors.size();
            // The loop collects sessionSize - 1 distractors, or fewer once every word of the pool
            // is used or rejected, and choiceCount ends equal to sessionSize.
            choiceCount = WordSelector.sessionSize;
            if (size >= choiceCount - 1 || usedIds.size() >= pool.size()) {
                break;
            }
            Word candidate;
            // The walk adds weights until the sum passes the target; with weights 3 and 1, total 4
            // and target 3.5, the sum 3 is not enough and the second word is taken at 4.
            if (totalWeight != 0.0d) {
                double target = WordSelector.random.nextDouble() * totalWeight;
                Iterator<Word> it2 = pool.iterator();
                double sum = 0.0d;
                candidate = null;
                while (it2.hasNext()) {
                    Word next = it2.next();
                    sum = WordSelector.retentionWeight(next.correctGuesses) + sum;
                    if (sum > target) {
                        candidate = next;
                        break;
                    }
                }
                // If rounding leaves no word above the target, the last word of the pool is used.
                if (candidate == null) {
                    candidate = pool.get(pool.size() - 1);
                }
            } else {
                // When all weights are zero, a candidate is drawn uniformly.
                candidate = pool.get(WordSelector.random.nextInt(pool.size()));
            }
            // The chosen word and already-picked or rejected candidates are skipped by id.
            if (!usedIds.contains(candidate.id)) {
                usedIds.add(candidate.id);
                String[] capitalizeWords2 = WordSelector.capitalizeWords(database.getWordMeaningDao().getMeanings(candidate.id));
                // Any one meaning equal to one of the chosen word's meanings, ignoring case,
                // rejects the candidate; its id stays in usedIds so it is not drawn again.
                boolean z4 = true;
                for (int i8 = 0; i8 < capitalizeWords.length; i8++) {
                    for (int i9 = 0; i9 < capitalizeWords2.length; i9++) {
                        if (capitalizeWords[i8].toLowerCase().equals(capitalizeWords2[i9].toLowerCase())) {
                            z4 = false;
                            break;
                        }
                    }
                    if (!z4) {
                        break;
                    }
                }
                if (z4) {
                    // The distractor is written in the same form as the right answer: Mandarin
                    // when enabled, otherwise the candidate's meanings joined by commas.
                    distractors.add(record.enabled ? candidate.mandarin : Analytics.join(", ", capitalizeWords2));
                }
            }
        }
        record.word = chosen;
        record.choices = new String[choiceCount];
        // The right answer's slot is uniform over all choices; ButtonClickListener compares the
        // clicked index with count.
        int correctIndex = WordSelector.random.nextInt(choiceCount);
        record.count = correctIndex;
        String label;
        if (record.enabled) {
            record.choices[correctIndex] = chosen.mandarin;
            label = Analytics.join(", ", capitalizeWords);
        } else {
            record.choices[correctIndex] = Analytics.join(", ", capitalizeWords);
            label = chosen.mandarin;
        }
        record.label = label;
        for (String str4 : distractors) {
            int nextInt;
            String[] options;
            do {
                // The loop retries until it finds an empty slot; up to choiceCount - 1
                // distractors fill the free slots.
                nextInt = WordSelector.random.nextInt(WordSelector.sessionSize);
                options = record.choices;
            } while (options[nextInt] != null);
            options[nextInt] = str4;
        }
        // Slots that too small a pool leaves free show no text.
        for (int slot = 0; slot < choiceCount; slot++) {
            if (record.choices[slot] == null) {
                record.choices[slot] = "";
            }
        }
        record.answers = capitalizeWords;
        trace.stop();
        // The card is published only after every slot is filled, so a click before this still
        // finds answerResult from the previous step.
        flashcardFragment.answerResult = record;
    }
}
