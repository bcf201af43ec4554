/*
 * Runs one of four deferred jobs picked by mode, with target and payload cast to the types that
 * job needs. Mode 0 completes a pending OptionalProvider once and notifies its handler. Mode 1
 * clears a fragment's edited word, dismisses a dialog and reloads packs. Mode 2 loads a category's
 * packs and their review counts into NewSelectPacksFragment. Any other mode gathers a daily stats
 * history and posts UiUpdateTask mode 4 to the UI thread to draw it.
 */
package app.components;

import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import org.joda.time.MutableDateTime;

import org.joda.time.Days;

import org.joda.time.DateTime;

import android.app.Activity;
import android.app.Dialog;

import app.data.Category;
import app.data.DailyTotal;
import app.experiment.AppHelpers;
import app.model.WordDatabaseHelper;
import app.quiz.ProgressBarGroup;

import app.stats.StatsHistory;

import java.util.Objects;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.AppDatabase;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.NewSelectPacksFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

import app.signing.ApkSignatureVerifier;

public final class DeferredUiTask implements Runnable {
    public final int mode;
    public final Object payload;
    public final Object target;

    /**
     * Argument order is target, payload, then mode, the same order UiUpdateTask uses.
     */
    public DeferredUiTask(Object target, Object payload, int id) {
        mode = id;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                OptionalProvider pendingProvider = (OptionalProvider) this.target;
                Provider provider = (Provider) this.payload;
                Object empty = EmptyProvider.INSTANCE;
                Object current = pendingProvider.delegate;
                // Only a delegate still equal to EmptyProvider.INSTANCE may be replaced; once the
                // real provider is set, any later run reaches the IllegalStateException below.
                if (current == empty) {
                    Deferred.DeferredHandler handler;
                    // Handler and delegate are swapped under the provider's lock, but the handler
                    // is called after the lock is released.
                    synchronized (pendingProvider) {
                        handler = pendingProvider.handler;
                        pendingProvider.handler = null;
                        pendingProvider.delegate = provider;
                    }
                    handler.handle(provider);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            }
            case 1: {
                EditPackFragment editPackFragment = (EditPackFragment) this.target;
                Dialog dialog = (Dialog) this.payload;
                editPackFragment.editedWord = null;
                dialog.dismiss();
                editPackFragment.reloadPacks();
                return;
            }
            case 2: {
                NewSelectPacksFragment newSelectPacksFragment = (NewSelectPacksFragment) this.target;
                Category category = (Category) this.payload;

                newSelectPacksFragment.packItems = WordDatabaseHelper.fetchWords(category.id, MainActivity.database);
                // Walking backwards keeps removals from shifting entries not yet visited: ranks
                // [3, 0, 0, 5] are checked at indexes 3, 2, 1, 0 and leave [3, 5].
                for (int size = newSelectPacksFragment.packItems.size(); --size >= 0; ) {
                    if (newSelectPacksFragment.packItems.get(size).rank == 0) {
                        newSelectPacksFragment.packItems.remove(size);
                    }
                }
                // packIds is sized after filtering so its indexes line up with packItems;
                // UiUpdateTask mode 3 reads both by the same index, and the counts stay zero when
                // isWtrEnabled is false.
                newSelectPacksFragment.packIds = new int[newSelectPacksFragment.packItems.size()];
                if (AppHelpers.isWtrEnabled()) {
                    for (int i2 = 0; i2 < newSelectPacksFragment.packItems.size(); ++i2) {
                        newSelectPacksFragment.packIds[i2] = ApkSignatureVerifier.getWordsToReviewIndividualPackCount(newSelectPacksFragment.packItems.get(i2).id);
                    }
                    return;
                }
                return;
            }
            default: {
                ProgressBarGroup progressBarGroup = (ProgressBarGroup) this.target;
                Activity activity = (Activity) this.payload;
                Objects.requireNonNull(progressBarGroup);
                MutableDateTime date = new MutableDateTime();
                // setDate(0L) moves the date part to the epoch day, so lastDay is the count of
                // whole days since then.
                date.setDate(0L);
                int lastDay = Days.daysBetween(date, new DateTime()).getDays();
                // The loop covers visibility + 1 days ending today: with visibility 7 and lastDay
                // 20000 it reads days 19993 through 20000, eight entries, the first of which
                // UiUpdateTask uses only as a baseline for differences.
                int i3 = lastDay - progressBarGroup.visibility;
                AppDatabase appDatabase = MainActivity.database;
                StatsHistory history = new StatsHistory();
                while (true) {
                    if (i3 <= lastDay) {
                        DailyTotal total = appDatabase.getDailyTotalDao().getLatestUpTo(i3);
                        // A day with no stored total still adds a fresh DailyTotal, so all five
                        // lists keep the same length.
                        if (total == null) {
                            total = new DailyTotal();
                        }
                        history.familiar.add(Integer.valueOf(total.correctGuess1));
                        history.known.add(Integer.valueOf(total.correctGuess5));
                        history.mastered.add(Integer.valueOf(total.correctGuess10));
                        history.toReview.add(Integer.valueOf(total.wordsToReview));
                        MutableDateTime dayDate = new MutableDateTime();
                        dayDate.setDate(0L);
                        // Day 0 is the epoch itself, so no days are added; Joda pattern E gives
                        // the short weekday name.
                        if (i3 != 0) {
                            dayDate.setMillis(dayDate.getChronology().days().add(dayDate.getMillis(), i3));
                        }
                        history.dayLabels.add(dayDate.toString("E"));
                        i3++;
                    } else {
                        // Mode 4 falls into UiUpdateTask's default branch, which renders this
                        // history on the UI thread.
                        activity.runOnUiThread(new UiUpdateTask(progressBarGroup, history, 4));
                        return;
                    }
                }
            }
        }
    }
}
