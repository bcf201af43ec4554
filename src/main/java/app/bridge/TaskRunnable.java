/*
 * Runnable whose run does one of five jobs chosen by kind, casting the target to match. Kind 0
 * calls a() on a ResultHolder's holder. Kind 1 flags a SyncScheduler as syncing when work is
 * pending. Kind 2 loads CEDict.txt from the activity's assets into SupportUtils.CACHE inside a
 * performance trace. Kind 3 refreshes a LessonFinishedFragment's table and writes its three
 * word-count labels with their change since the previous total. Any other kind calls retry on an
 * OptionsDialog.
 */
package app.bridge;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.app.Activity;

import com.google.firebase.perf.metrics.Trace;

import app.data.DailyTotal;
import app.model.SyncScheduler;
import app.quiz.OptionsDialog;
import app.util.SupportUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.LessonFinished.LessonFinishedFragment;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((ResultHolder) this.target).holder.a();
                return;
            }
            case 1: {
                final SyncScheduler syncScheduler = (SyncScheduler) this.target;
                // This branch only sets the flag and never clears it; a pending count of zero or
                // less leaves it as it was.
                if (syncScheduler.pending.get() > 0) {
                    syncScheduler.syncing = true;
                }
                return;
            }
            case 2: {
                Activity activity = (Activity) this.target;
                int i = EditPackFragment.sessionCount;
                Trace trace = FirebasePerformance.b("InitCEDict");
                // Loads the dictionary from the assets once
                if (SupportUtils.CACHE == null) {
                    // The map is assigned before reading starts, so after a failed or partial load
                    // the cache is non-null and later runs skip loading.
                    SupportUtils.CACHE = new HashMap<>();
                    BufferedReader bufferedReader = null;
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(activity.getAssets().open("CEDict.txt")));
                        while (true) {
                            String line = bufferedReader.readLine();
                            if (line == null) {
                                break;
                            }
                            // Each line of the file is handed to parseLineEntry in file order.
                            SupportUtils.parseLineEntry(line);
                        }
                    } catch (IOException ex) {
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException ignored) {
                            }
                        }
                        trace.stop();
                        return;
                    } catch (Throwable t) {
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException ignored) {
                            }
                        }
                        trace.stop();
                        throw t;
                    }
                    try {
                        bufferedReader.close();
                    } catch (IOException ignored) {
                    }
                }
                // The trace is stopped on this path too, including when the cache was already
                // loaded.
                trace.stop();
                return;
            }
            case 3: {
                LessonFinishedFragment lessonFinishedFragment = (LessonFinishedFragment) this.target;
                lessonFinishedFragment.tableManager.refreshData(lessonFinishedFragment.j());
                FirebaseCrashlytics.getInstance().log("updateStatusTexts");
                // lastResult here belongs to app.lesson.ResultHolder, a different class from
                // app.bridge.ResultHolder.
                if (app.lesson.ResultHolder.lastResult == null) {
                    FirebaseCrashlytics.getInstance().log("previous total is null");
                } else {
                    FirebaseCrashlytics.getInstance().log("previous total is not null");
                }
                // Null totals are replaced with fresh DailyTotal objects so the deltas below can
                // be computed; both the fragment's total and the shared previous total are filled
                // in.
                if (lessonFinishedFragment.pendingResult == null) {
                    lessonFinishedFragment.pendingResult = new DailyTotal();
                }
                if (app.lesson.ResultHolder.lastResult == null) {
                    app.lesson.ResultHolder.lastResult = new DailyTotal();
                }
                final DailyTotal pfEndTotal = lessonFinishedFragment.pendingResult;
                // Each delta is current minus previous. With correctGuess5 at 12 now and 9 before,
                // knownDelta is 3 and the label reads "Known words: 12" followed by
                // formatDelta(3).
                final int familiarDelta = pfEndTotal.correctGuess1 - app.lesson.ResultHolder.lastResult.correctGuess1;
                final int knownDelta = pfEndTotal.correctGuess5 - app.lesson.ResultHolder.lastResult.correctGuess5;
                final int masteredDelta = pfEndTotal.correctGuess10 - app.lesson.ResultHolder.lastResult.correctGuess10;
                StringBuilder append = new StringBuilder("Familiar words: ").append(pfEndTotal.correctGuess1);
                // labels needs at least three entries, in the order familiar, known, mastered.
                lessonFinishedFragment.labels[0].setText(append.append(lessonFinishedFragment.formatDelta(familiarDelta)).toString());
                StringBuilder append2 = new StringBuilder("Known words: ").append(pfEndTotal.correctGuess5);
                lessonFinishedFragment.labels[1].setText(append2.append(lessonFinishedFragment.formatDelta(knownDelta)).toString());
                StringBuilder append3 = new StringBuilder("Mastered words: ").append(pfEndTotal.correctGuess10);
                lessonFinishedFragment.labels[2].setText(append3.append(lessonFinishedFragment.formatDelta(masteredDelta)).toString());
                return;
            }
            default: {
                ((OptionsDialog) this.target).retry();
                return;
            }
        }
    }
}
