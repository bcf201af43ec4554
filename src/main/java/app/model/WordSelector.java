/*
 * Chooses the next vocabulary word to quiz and packages it with its meanings. buildQuestion sets
 * forgetBase from a preference and loads the words of every visible pack. It then picks either
 * uniformly through pickRandomWord or through pickNextWord, retrying until the word has pinyin and
 * at least one meaning. pickNextWord splits due words into learned ones and per-pack new ones,
 * then tries in turn an unseen word, sometimes the oldest-seen learned word, a random new word,
 * and finally a choice weighted by retentionWeight. The static fields random, lastWord and
 * forgetBase carry state between calls.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import app.data.Meaning;
import app.data.Pack;
import app.data.Word;
import app.data.GuessCountComparator;

import settings.AppSettings;
import app.storage.PrefsStore;
import analytics.Analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.function.Function;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.AppDatabase;

public final class WordSelector {

    public static Random random = new Random();

    /**
     * Set only by the weighted choice at the end of pickNextWord, so words returned by earlier
     * branches do not update it.
     */
    public static Word lastWord;

    /**
     * Keeps the packs' order, so index i of the result is the id of packs.get(i).
     */
    public static int[] toIds(List<Pack> packs) {
        ArrayList<Integer> ints = new ArrayList<>();
        for (Pack p : packs)
            ints.add(p.id);
        return Analytics.toIntArray(ints);
    }

    public static Word pickNextWord(@NonNull ArrayList<List<Word>> wordLists, boolean favourRecentlyAdded, boolean mayUseNewWord) {
        // Ids already handled, so a word that is in several packs is only considered once
        HashSet<Integer> givenListIds = new HashSet<>();

        // Due words that have already been learned
        ArrayList<Word> AvailableWords = new ArrayList<>();

        // Per pack, up to 10 due new words
        ArrayList<ArrayList<Word>> Levels = new ArrayList<>();

        // Words whose next review lies in the future are skipped
        long CurrentDate = System.currentTimeMillis();

        for (List<Word> wordList : wordLists) {

            ArrayList<Word> results = new ArrayList<>();

            Levels.add(results);
            //noinspection ConstantConditions
            for (Word w : wordList) {

                if (givenListIds.contains(w.id))
                    continue;

                givenListIds.add(w.id);

                // The id is recorded before this check, so a word skipped here is also skipped if
                // it appears in a later pack; each pack's new-word list is capped at 10.
                if (w.rateLimit > CurrentDate || (w.correctGuesses == 0 && results.size() >= 10))
                    continue;

                if (w.correctGuesses == 0)
                    results.add(w);
                else AvailableWords.add(w);
            }
        }

        // With the "NewWords" preference off, new words are allowed only when no learned word is
        // due; the preference defaults to on.
        boolean newAvailableWocabulary = PrefsStore.getBoolean2("NewWords", "Always", true) ? true : AvailableWords.isEmpty();

        Word recentWord;
        if (mayUseNewWord && newAvailableWocabulary) {

            recentWord = null;
            HashSet<Integer> listsTried = new HashSet<>();
            // Search randomly chosen packs for a word that has never been seen
            while (recentWord == null && listsTried.size() < wordLists.size()) {

                // Each pack is scanned at most once, and drawing an index already tried just draws
                // again. This search covers every word of the pack, whether due or not.
                int val = random.nextInt(wordLists.size());
                if (listsTried.contains(val))
                    continue;

                listsTried.add(val);
                for (Word w : wordLists.get(val))
                    if (w.lastSeen == 0 && w.correctGuesses == 0) {
                        recentWord = w;
                        break;
                    }
            }

            if (recentWord != null)
                return recentWord;
        }

        recentWord = null;

        // Now and then take the due word that was seen longest ago
        if (!AvailableWords.isEmpty() && random.nextInt(AvailableWords.size() + 1) > 5) {

            // The outer test needs at least six due learned words: with six, nextInt(7) > 5 holds
            // 1 time in 7, and this inner test cuts that to 1 in 35.
            if (random.nextInt(5) == 0) {
                long longestSeen = Long.MAX_VALUE;
                Word longestWord = null;
                for (Word w : AvailableWords)
                    if (w.lastSeen > 0 && w.correctGuesses > 0) {
                        if (w.lastSeen < longestSeen) {
                            longestSeen = w.lastSeen;
                            longestWord = w;
                        }
                    }

                if (longestWord != null)
                    recentWord = longestWord;
            }
        }

        if (recentWord != null)
            return recentWord;

        // Pick a random new word from a random pack
        if (favourRecentlyAdded && newAvailableWocabulary) {
            while (!Levels.isEmpty()) {

                int val = random.nextInt(Levels.size());

                ArrayList<Word> toPickFrom = Levels.get(val);
                // Packs with no new words left are dropped, so the loop ends once every pack is
                // exhausted.
                if (toPickFrom.isEmpty()) {
                    Levels.remove(val);
                    continue;
                }

                // Ensure that the last word is not shown twice in a row
                int index = random.nextInt(toPickFrom.size());
                Word w = toPickFrom.get(index);
                if (lastWord != null && w.id == lastWord.id) {
                    // Removing lastWord from its pack's list here also keeps it out of the
                    // candidates added below, since that step draws from the same lists.
                    toPickFrom.remove(index);
                    continue;
                }
                recentWord = w;
                break;
            }

            if (recentWord != null)
                return recentWord;
        }

        if (newAvailableWocabulary) {
            // Add some new words to the candidates
            ArrayList<ArrayList<Word>> levels = Levels;
            ArrayList<Word> availableWords = AvailableWords;
            for (int b = 0; b < 10; b++) {

                // The more candidates there are, the more likely this round adds nothing
                int size = availableWords.size();
                // With ten or fewer candidates, nextInt(size + 1) never exceeds 10, so a word is
                // always added; with 20 candidates, 10 of the 21 values skip the round.
                boolean avoidGivingUp = random.nextInt(size + 1) > 10;

                boolean foundSomething = false;
                while (!foundSomething && !levels.isEmpty() && !avoidGivingUp) {
                    int listIndex = random.nextInt(levels.size());
                    ArrayList<Word> wordList = levels.get(listIndex);

                    if (wordList.isEmpty()) {
                        levels.remove(listIndex);
                        continue;
                    }
                    // Moves the first new word of a random pack; at most ten rounds run, and they
                    // stop early once ten candidates exist.
                    availableWords.add(wordList.get(0));
                    wordList.remove(0);
                    foundSomething = true;
                }
                if (availableWords.size() >= 10)
                    break;
            }
        }

        // Only pick an oldest seen word if there are none available
        recentWord = null;
        if (AvailableWords.isEmpty()) {
            // Get word longest seen
            long longestSeen = Long.MAX_VALUE;
            Word longestWord = null;
            // This fallback ignores rateLimit and scans every word for the learned word with the
            // smallest lastSeen; failing that, it takes a random word of a random pack.
            for (List<Word> wl : wordLists)
                //noinspection ConstantConditions
                for (Word w : wl)
                    if (w.correctGuesses > 0 && w.lastSeen > 0 && w.lastSeen < longestSeen) {
                        longestSeen = w.lastSeen;
                        longestWord = w;
                    }
            if (longestWord == null) {
                Analytics.logMessage("couldn't get longest word last seen");
                if (!wordLists.isEmpty()) {
                    List<Word> selectedList = wordLists.get(random.nextInt(wordLists.size()));
                    if (!selectedList.isEmpty())
                        longestWord = selectedList.get(random.nextInt(selectedList.size()));
                }
            }
            recentWord = longestWord;
        }
        if (recentWord != null)
            return recentWord;

        // Reached only when no learned due word exists and the fallback found nothing.
        if (AvailableWords.isEmpty())
            throw new IllegalArgumentException("AvailableWords cannot be empty");
        Collections.sort(AvailableWords, new GuessCountComparator());

        double probSum = 0;
        for (Word w : AvailableWords) {
            probSum += retentionWeight(w.correctGuesses);
        }

        Word word = null;

        // Weighted choice that favours lower levels and avoids repeating the last word
        do {
            if (probSum != 0) {
                // Choose a probabilistic amount
                double wordChoice = random.nextDouble() * probSum;
                double sum = 0;

                for (Word w : AvailableWords) {
                    sum += retentionWeight(w.correctGuesses);

                    if (sum > wordChoice) {
                        word = w;
                        break;
                    }
                }

                if (word == null)
                    word = AvailableWords.get(AvailableWords.size() - 1);
            } else {
                int index = random.nextInt(AvailableWords.size());
                word = AvailableWords.get(index);
            }

        } while (lastWord != null && word.id == lastWord.id && AvailableWords.size() > 1);

        // The loop above redraws while it lands on lastWord, unless that word is the only
        // candidate.
        lastWord = word;
        return word;
    }

    /**
     * Returns 1 / forgetBase^level plus a small floor that shrinks with level, so higher levels
     * get less weight but never zero: with forgetBase 1.1, level 0 gives 1 + 0.01 = 1.01, and
     * level 10 gives 1 / 2.594 + 0.005 ≈ 0.391.
     */
    public static double retentionWeight(int level) {

        double pow = Math.pow(forgetBase, level);
        double weight = 1 / pow;

        return weight + 0.01 / (1 + level / 10.0);
    }

    @NonNull
    public static WordQuestion buildQuestion(@NonNull AppDatabase database, boolean favourRecentlyAdded, boolean mayUseNewWord, boolean isLargeNewWordHopefully) {

        String delay = "SpacedRepetition";
        // A Delay of 0 gives forgetBase 1.05, 1 (the default) gives 1.1, and any other value gives
        // 1.15; a larger base makes the weights fall faster with level.
        int defaultLevel = PrefsStore.getInt2(delay, "Delay", 1);

        if (defaultLevel == 0)
            forgetBase = 1.05;
        else if (defaultLevel == 1)
            forgetBase = 1.1;
        else forgetBase = 1.15;

        // Get wordLists
        List<Pack> selectedPacks = database.getPackDao().getVisiblePacks();
        int[] packIds = toIds(selectedPacks);

        ArrayList<List<Word>> wordLists = new ArrayList<>();

        for (int packId : packIds) {
            wordLists.add(AppSettings.getWords(packId, database, true));
        }

        if (wordLists.isEmpty()) {
            // With no visible packs, the words of the pack returned by getPackDao().get() are used
            // instead.
            wordLists.add(AppSettings.getWords(database.getPackDao().get().id, database, true));
        }

        Word w;

        WordQuestion question = new WordQuestion();
        while (true) {

            if (isLargeNewWordHopefully)
                w = pickRandomWord(wordLists);
            else w = pickNextWord(wordLists, favourRecentlyAdded, mayUseNewWord);

            // pickRandomWord returns null when every list is empty, which ends here in a
            // NullPointerException with this message.
            Objects.requireNonNull(w, "Chosen word was null. This shouldn't happen");

            question.answers = capitalizeWords(database.getWordMeaningDao().getMeanings(w.id));
            question.word = w;

            // Words without pinyin or without any meaning are rejected and another pick is made,
            // reusing the same question object.
            if (w.pinyin == null || w.pinyin.length() == 0 || question.answers == null || question.answers.length == 0)
                continue;

            return question;
        }
    }

    @NonNull
    public static String[] capitalizeWords(@Nullable List<Meaning> meanings) {

        ArrayList<String> strings = (ArrayList<String>) Analytics.map(
                meanings, new Function<Object, Object>() {

                    @Override
                    public Object apply(Object value) {
                        Meaning meaning = (Meaning) value;
                        String startChar = meaning.english.substring(0, 1);
                        // A first character that has case is capitalized, so "eat" becomes "Eat";
                        // otherwise the second character is, so "(to) eat" becomes "(To) eat", and
                        // a single caseless character is returned unchanged.
                        if (!startChar.toUpperCase().equals(startChar.toLowerCase()))
                            return startChar.toUpperCase() + meaning.english.substring(1);
                        if (meaning.english.length() <= 1)
                            return meaning.english;
                        return meaning.english.substring(0, 1) + meaning.english.substring(1, 2).toUpperCase() + meaning.english.substring(2);
                    }
                });

        return strings.toArray(new String[strings.size()]);
    }

    // Picks any word of the given lists uniformly at random
    public static Word pickRandomWord(@NonNull ArrayList<List<Word>> wordLists) {
        // A word that appears in several lists is added once per list, which makes it that many
        // times more likely; rateLimit is not checked.
        ArrayList<Word> wordArrayList = new ArrayList<>();
        for (List<Word> list : wordLists) {
            for (Word w : list) {
                wordArrayList.add(w);
            }
        }
        if (wordArrayList.isEmpty())
            return null;
        return wordArrayList.get(random.nextInt(wordArrayList.size()));
    }

    public static int sessionSize = 4;

    /**
     * Base of the decay in retentionWeight; buildQuestion overwrites it, so the value 2 applies
     * only to pickNextWord calls made before buildQuestion first runs.
     */
    public static double forgetBase = 2;
}
