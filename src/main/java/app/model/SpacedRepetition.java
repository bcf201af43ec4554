/*
 * Review scheduling for words. recordResult bumps the global answer counters and moves a word's
 * correctGuesses up or down. It then sets when the word may appear again, using nextIntervalMillis
 * to turn a stage into a jittered, scaled delay. addDailyTotal writes three word counts and the
 * review backlog into today's daily-total row. normalizeTerm strips leading articles, punctuation
 * and parenthesised text from a term.
 */
package app.model;

import com.google.firebase.perf.FirebasePerformance;
import org.joda.time.MutableDateTime;

import org.joda.time.Days;

import org.joda.time.DateTime;

import com.google.firebase.perf.metrics.Trace;

import java.util.Random;

import analytics.Analytics;
import app.data.DailyTotalDao;
import app.data.Word;
import app.experiment.AppHelpers;
import app.signing.ApkSignatureVerifier;
import app.storage.PrefsStore;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.AppDatabase;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

public final class SpacedRepetition {
    /**
     * Base intervals in minutes for stages 0 to 15; nextIntervalMillis clamps any stage into this
     * range.
     */
    public static long[] INTERVALS = new long[]{15L, 38L, 95L, 240L, 600L, 1440L, 2520L, 4320L, 7200L, 12240L, 20160L, 40320L, 80640L, 161280L, 322560L, 645120L};
    public static Random RANDOM = new Random();

    public SpacedRepetition() {
    }

    /**
     * A correct answer with saveToCloud raises correctGuesses to 10 when below 10; otherwise it
     * adds one. A wrong answer subtracts one, never below 0, keeps lastRecalled unchanged and
     * schedules a fixed retry.
     */
    public static final void recordResult(Word wordRecord, boolean correct, boolean saveToCloud, AppDatabase database) {
        Trace trace = FirebasePerformance.b("WordResultor.RecordResult");
        long now = System.currentTimeMillis();
        if (correct) {
            PrefsStore.putInt2("Answers", "Correct", PrefsStore.getInt2("Answers", "Correct", 0) + 1);
        } else {
            PrefsStore.putInt2("Answers", "Incorrect", PrefsStore.getInt2("Answers", "Incorrect", 0) + 1);
        }

        // The counters read here already include this answer.
        if (Analytics.promptEnabled && Analytics.shouldShowPrompt(PrefsStore.getInt2("Answers", "Correct", 0), PrefsStore.getInt2("Answers", "Incorrect", 0))) {
            Analytics.showPrompt();
        }

        if (correct) {
            if (saveToCloud && wordRecord.correctGuesses < 10) {
                wordRecord.correctGuesses = 10;
            } else {
                ++wordRecord.correctGuesses;
            }

            // Stage is the new count minus one, so a first correct answer (0 to 1) uses
            // INTERVALS[0], 15 minutes before jitter and scaling.
            wordRecord.rateLimit = nextIntervalMillis(wordRecord.correctGuesses - 1) + now;
            wordRecord.lastRecalled = now;
        } else {
            wordRecord.correctGuesses = Math.max(0, wordRecord.correctGuesses - 1);
            // retry in five minutes
            wordRecord.rateLimit = 300000L + now;
        }

        wordRecord.lastSeen = now;
        database.getWordDao().updateProgress(wordRecord.id, wordRecord.correctGuesses, wordRecord.rateLimit, wordRecord.lastRecalled, wordRecord.lastSeen);
        // Every recorded answer marks local progress as unsynced.
        PrefsStore.putBoolean2("Synced", "WordFirestore", false);
        trace.stop();
    }

    public static final void addDailyTotal(AppDatabase database) {
        Trace trace = FirebasePerformance.b("WordResultor.addDailyTotal");
        // setDate(0) moves the date to the epoch day while keeping the current time of day, so
        // daysBetween gives whole days since the epoch.
        MutableDateTime today = new MutableDateTime();
        today.setDate(0L);
        int day = Days.daysBetween(today, new DateTime()).getDays();
        // Counts for arguments 1, 5 and 10 fill the row in that order, with the review backlog
        // last.
        int countLevel1 = database.getWordDao().countWords(1);
        int countLevel5 = database.getWordDao().countWords(5);
        int countLevel10 = database.getWordDao().countWords(10);
        int todayCount = ApkSignatureVerifier.getWordsToReviewCount(MainActivity.database);
        boolean exists = database.getDailyTotalDao().existsForDate(day);
        DailyTotalDao totals = database.getDailyTotalDao();
        // A second call on the same day overwrites that day's row instead of adding one.
        if (exists) {
            totals.updateUnsynced(day, countLevel1, countLevel5, countLevel10, todayCount);
        } else {
            totals.insertUnsynced(day, countLevel1, countLevel5, countLevel10, todayCount);
        }
        trace.stop();
    }

    /**
     * Order matters: trim and lowercase run first so the anchored patterns match. For example, "To
     * run (fast)!" becomes "run (fast)!", then "run (fast)", then "run " with a trailing space,
     * because trim is not repeated. The greedy parenthesis pattern removes everything from the
     * first "(" to the last ")".
     */
    public static final String normalizeTerm(String term) {
        return term.trim().toLowerCase().replaceFirst("^to ", "").replace("!", "").replace("\"", "").replace("'", "").replace(".", "").replace("-", "").replace("/", "").replace("\\", "").replaceFirst("^the ", "").replaceAll("\\(.+\\)", "");
    }

    /**
     * Example with delay pref 1 outside the special test group: stage 2 gives 95 minutes. Jitter
     * yields 90.25 to 99.75 minutes, that is 5,415,000 to 5,985,000 ms. Adding 300,000 and
     * doubling gives 11,430,000 to 12,570,000 ms.
     */
    public static final long nextIntervalMillis(int stage) {
        // Negative stages clamp to 0 and stages above 15 clamp to 15.
        int index = Math.min(stage, 15);
        index = Math.max(index, 0);
        double interval = INTERVALS[index];
        double jittered = (RANDOM.nextDouble() * 0.1 + 0.95) * interval;
        // Pref 0 multiplies by 0.33, 1 (the default) by 1.0 and any other value by 3.0.
        int delayPref = PrefsStore.getInt2("SpacedRepetition", "Delay", 1);
        double multiplier = delayPref == 0 ? 0.33 : (delayPref == 1 ? 1.0 : 3.0);
        // The five-minute floor is added after scaling. The sum is then multiplied by 5 in the
        // WordsToReviewLess group and by 2 in any other group.
        return ((long) (jittered * 60000.0 * multiplier) + 300000L) * (AppHelpers.getTestGroup("Aug2022Tests").equals("WordsToReviewLess") ? 5L : 2L);
    }
}
