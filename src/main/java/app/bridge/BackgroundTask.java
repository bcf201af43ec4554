/*
 * Runs one of five unrelated jobs picked by the integer branch, casting the untyped first and
 * second fields to whatever that branch needs. The jobs are: invoking a held callback, marking
 * uploaded daily totals as synced, ranking cached word records against a search query, writing the
 * review-count greeting into a label, and building the three-series progress chart. The
 * constructor only stores its arguments, so a wrong pairing of branch and argument types surfaces
 * as a ClassCastException inside run(). Results leave through shared objects rather than a return
 * value: an AtomicReference for search results, the database for sync marks, and a UI-thread post
 * for the chart.
 */
package app.bridge;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.Entry;
import org.joda.time.MutableDateTime;

import org.joda.time.Days;

import org.joda.time.DateTime;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import analytics.Analytics;
import callback.Action;
import app.components.ChartUpdater;
import app.data.DailyTotal;
import helpers.ScoreComparator;
import helpers.SearchMatch;
import helpers.SeriesWrapper;
import app.model.SyncScheduler;
import app.model.WordRecord;
import app.quiz.ProgressChart;
import app.util.SupportUtils;
import ui.TextLabel;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.HomeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

public final class BackgroundTask implements Runnable {

    /**
     * Selects the switch case in run(); values 0 to 3 have their own cases, and every other value,
     * negative ones included, falls to the chart-building default.
     */
    public final int branch;

    /**
     * Primary argument, typed only by the case that reads it: a CallbackHolder, SyncScheduler,
     * AtomicReference of results, TextLabel or ProgressChart.
     */
    public final Object first;

    /**
     * Secondary argument; case 0 ignores it, otherwise it is a DailyTotal array, the query String,
     * an AtomicInteger or an Activity.
     */
    public final Object second;

    public BackgroundTask(Object first, Object second, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (branch) {
            case 0:
                final Action action = ((CallbackHolder) first).action;
                Collections.emptyList();
                // The held action runs synchronously on whatever thread executes this task.
                action.perform();
                break;
            case 1:
                SyncScheduler s = (SyncScheduler) first;
                DailyTotal[] array = (DailyTotal[]) second;
                // While s.syncing is set, nothing is flagged and the pending counter is left
                // unchanged for this batch.
                if (!s.syncing) {
                    // Collects the id of every DailyTotal in the array so all rows are flagged in
                    // a single markSynced call.
                    List<Integer> ids = new ArrayList<>();
                    for (DailyTotal day : Arrays.asList(array)) {
                        ids.add(day.id);
                    }
                    MainActivity.database.getDailyTotalDao().markSynced(Analytics.toIntArray(ids));
                    // The pending counter drops only after the rows are flagged, and its new value
                    // is not checked here.
                    s.pending.decrementAndGet();
                }
                break;
            case 2:
                AtomicReference<List<WordRecord>> ref = (AtomicReference<List<WordRecord>>) first;
                String query = (String) second;
                int ignored5 = EditPackFragment.sessionCount;
                // Lower-casing with Locale.ROOT keeps matching independent of the device language;
                // the branch tests below inspect the untrimmed query, so a query with a trailing
                // space still takes the multi-word path.
                String searchText = query.toLowerCase(Locale.ROOT).trim();
                ArrayList<SearchMatch> matches = new ArrayList<>();
                // Each word record keeps its best-scoring tag match for the query
                if (query.contains(" ")) {
                    // Multi-word queries match as a substring of the whole lower-cased tag, scored
                    // as query length over tag length; for example, "ni hao" (6 characters) inside
                    // a 12-character tag scores 0.5, and a tag equal to the query scores 1.0.
                    for (WordRecord word : (Collection<WordRecord>) SupportUtils.CACHE.values()) {
                        SearchMatch bestMatch = null;
                        for (String tagText : word.tags) {
                            if (tagText.toLowerCase(Locale.ROOT).contains(searchText)) {
                                double score = (double) searchText.length() / tagText.length();
                                // Only the highest score per word survives, and a later tag that
                                // ties the current best leaves it unchanged.
                                if (bestMatch == null) {
                                    bestMatch = new SearchMatch();
                                    bestMatch.record = word;
                                    bestMatch.score = score;
                                } else if (score > bestMatch.score) {
                                    bestMatch.score = score;
                                }
                            }
                        }
                        if (bestMatch != null) {
                            matches.add(bestMatch);
                        }
                    }
                } else if (query.length() < 3) {
                    // One- and two-character queries must equal an entire space-separated token,
                    // so "ma" matches the tag "ma ma" but not "mai". The score still divides by
                    // the full tag length, giving 2/5 = 0.4 for "ma ma".
                    for (WordRecord word : (Collection<WordRecord>) SupportUtils.CACHE.values()) {
                        SearchMatch bestMatch = null;
                        for (String tagText : word.tags) {
                            for (String token : tagText.toLowerCase(Locale.ROOT).split(" ")) {
                                if (token.toLowerCase(Locale.ROOT).equals(searchText)) {
                                    double score = (double) searchText.length() / tagText.length();
                                    if (bestMatch == null) {
                                        bestMatch = new SearchMatch();
                                        bestMatch.record = word;
                                        bestMatch.score = score;
                                    } else if (score > bestMatch.score) {
                                        bestMatch.score = score;
                                    }
                                }
                            }
                        }
                        if (bestMatch != null) {
                            matches.add(bestMatch);
                        }
                    }
                } else {
                    // Longer single-word queries match any token containing them. An exact token
                    // scores query length over tag length plus 1, while a partial match scores
                    // query length over token length and stays below 1. For example, "hao" in tag
                    // "ni hao" scores 3/6 + 1 = 1.5, but inside token "haode" it scores 3/5 = 0.6.
                    for (WordRecord word : (Collection<WordRecord>) SupportUtils.CACHE.values()) {
                        SearchMatch bestMatch = null;
                        for (String tagText : word.tags) {
                            for (String token : tagText.toLowerCase(Locale.ROOT).split(" ")) {
                                if (token.contains(searchText)) {
                                    double score;
                                    if (searchText.length() == token.length()) {
                                        score = (double) searchText.length() / tagText.length() + 1;
                                    } else {
                                        score = (double) searchText.length() / token.length();
                                    }
                                    if (bestMatch == null) {
                                        bestMatch = new SearchMatch();
                                        bestMatch.record = word;
                                        bestMatch.score = score;
                                    } else if (score > bestMatch.score) {
                                        bestMatch.score = score;
                                    }
                                }
                            }
                        }
                        if (bestMatch != null) {
                            matches.add(bestMatch);
                        }
                    }
                }
                // Sorting happens before truncation, so ScoreComparator's ordering decides which
                // records make the cut.
                Collections.sort(matches, new ScoreComparator());
                List<WordRecord> resultList;
                // Caps the result at 50 records; both paths copy only the WordRecord out of each
                // match and drop its score.
                if (matches.size() > 50) {
                    resultList = new ArrayList<>();
                    for (SearchMatch match : matches.subList(0, 50)) {
                        resultList.add(match.record);
                    }
                } else {
                    resultList = new ArrayList<>();
                    for (SearchMatch match : matches) {
                        resultList.add(match.record);
                    }
                }
                // Publishes through the shared reference, replacing any earlier result; an empty
                // list is stored when nothing matched.
                ref.set(resultList);
                break;
            case 3: {
                TextLabel label = (TextLabel) first;
                AtomicInteger count = (AtomicInteger) second;
                int i = HomeFragment.defaultTab;
                // Shows the count as read at this moment from the shared AtomicInteger, e.g.
                // "Welcome! You have 12 words to review."
                label.setText("Welcome! You have " + count.get() + " words to review.");
                break;
            }
            default:
                ProgressChart p = (ProgressChart) first;
                Activity a = (Activity) second;
                Collection<Integer> days = new ArrayList<>();
                Collection<Integer> masteredCounts = new ArrayList<>();
                Collection<Integer> knownCounts = new ArrayList<>();
                Collection<Integer> familiarCounts = new ArrayList<>();

                // Setting the date part to that of instant 0 makes past the number of whole days
                // from the epoch to now, the same day numbering handed to getLatestUpTo.
                MutableDateTime q = new MutableDateTime();
                q.setDate(0L);
                int past = Days.daysBetween(q, new DateTime()).getDays();
                // The loop loads selectedDays + 1 day indices, from past - selectedDays through
                // past inclusive; selectedDays 7 on day 19000 loads days 18993 to 19000, eight
                // values per series.
                int displayDays = past - p.selectedDays;
                DailyTotal total;
                while (displayDays <= past) {
                    // Each day takes the latest stored total up to that day, and a null result
                    // contributes 0 to all three series.
                    total = MainActivity.database.getDailyTotalDao().getLatestUpTo(displayDays);
                    familiarCounts.add(total == null ? 0 : total.correctGuess1);
                    knownCounts.add(total == null ? 0 : total.correctGuess5);
                    masteredCounts.add(total == null ? 0 : total.correctGuess10);
                    days.add(displayDays);
                    displayDays++;
                }

                List<Entry> masteredData = new ArrayList<>();
                List<Entry> knownData = new ArrayList<>();
                List<Entry> familiarData = new ArrayList<>();
                List<Entry> timeData = new ArrayList<>();
                // Both branches start at index 1, so the oldest loaded day only serves as the
                // baseline for the difference branch and is never plotted; with selectedDays 7,
                // each series gets seven entries.
                if (p.animateChart) {
                    for (int i = 1; i < days.size(); ++i) {
                        familiarData.add(new Entry(((List<Integer>) days).get(i), ((List<Integer>) familiarCounts).get(i)));
                        knownData.add(new Entry(((List<Integer>) days).get(i), ((List<Integer>) knownCounts).get(i)));
                        masteredData.add(new Entry(((List<Integer>) days).get(i), ((List<Integer>) masteredCounts).get(i)));
                    }
                } else {
                    // Plot the change from the previous day instead of the running total
                    for (int i = 1; i < days.size(); ++i) {
                        // Familiar counts of 10 then 14 plot 4 on the later day, and any decrease
                        // plots a negative value.
                        familiarData.add(new Entry(((List<Integer>) days).get(i),
                                ((List<Integer>) familiarCounts).get(i) - ((List<Integer>) familiarCounts).get(i - 1))
                        );
                        knownData.add(new Entry(((List<Integer>) days).get(i),
                                ((List<Integer>) knownCounts).get(i) - ((List<Integer>) knownCounts).get(i - 1))
                        );
                        masteredData.add(new Entry(((List<Integer>) days).get(i),
                                ((List<Integer>) masteredCounts).get(i) - ((List<Integer>) masteredCounts).get(i - 1))
                        );
                    }
                }

                // The chart's helper builds each series from its entries, a fixed colour value and
                // the legend label.
                LineDataSet familiarWords = p.createDataSet(familiarData, -52429,
                        "Familiar words");
                LineDataSet knownWords = p.createDataSet(knownData, -16776978,
                        "Known words");
                LineDataSet masteredWords = p.createDataSet(masteredData, -16720640,
                        "Mastered words");

                // Chains the fill formatters familiar to known to mastered, with mastered given a
                // wrapper around null, so each series' formatter refers to the series added after
                // it.
                familiarWords.mFillFormatter = new SeriesWrapper(knownWords);
                knownWords.mFillFormatter = new SeriesWrapper(masteredWords);
                masteredWords.mFillFormatter = new SeriesWrapper(null);
                // Insertion order familiar, known, mastered fixes each series' index inside the
                // LineData.
                ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                dataSets.add(familiarWords);
                dataSets.add(knownWords);
                dataSets.add(masteredWords);

                LineData chartData = new LineData(dataSets);
                // The chart data is assembled on the current thread and handed to the chart only
                // through ChartUpdater on the Activity's UI thread.
                a.runOnUiThread(new ChartUpdater(p, chartData, 5));
        }
    }
}
