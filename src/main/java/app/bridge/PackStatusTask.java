/*
 * Runs one of three actions chosen by branch: invoking a held callback after releasing a lock,
 * handling one committed Firestore word batch, or filling a layout with one row per word pack
 * showing its counts and progress bars. The batch case pairs with FirestoreSyncTask's upload: each
 * committed batch marks its words and decrements the syncer's pendingCount, and only the decrement
 * that reaches zero calls onSyncDone.
 */
package app.bridge;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.SettingsClickListener;
import analytics.Analytics;
import callback.Action;
import app.data.Word;
import app.model.FirestoreSyncer;
import app.model.WordSelection;
import app.quiz.LayoutUtils;
import sync.Lock;
import ui.ButtonBuilder;
import ui.LayoutHelper;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.PackStatusFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

public final class PackStatusTask implements Runnable {

    /**
     * 0 and 1 have their own cases; any other value builds the pack rows.
     */
    public final int branch;

    public final Object first;

    public final Object second;

    public final Object third;

    public PackStatusTask(Object first, Object second, Object third, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (branch) {
            case 0:
                CallbackHolder holder = (CallbackHolder) first;
                Lock lock = (Lock) second;
                PendingList pending = (PendingList) third;
                final Action action = holder.action;
                // As in FirestoreSyncTask, the lock is released before the action runs.
                lock.release();
                final ArrayList<?> feeds = pending.list;
                action.perform();
                break;
            case 1:
                FirestoreSyncer s = (FirestoreSyncer) first;
                Word[] array = (Word[]) second;
                Runnable then = (Runnable) third;
                // Once finished is set, later batch results are ignored: they neither mark words
                // nor touch the counter.
                if (!s.finished) {
                    List<Integer> ids = new ArrayList<>();
                    for (Word wordRecord : Arrays.asList(array)) {
                        ids.add(wordRecord.id);
                    }
                    // Marks the whole batch's word ids in a single markInclude call.
                    MainActivity.database.getWordDao().markInclude(Analytics.toIntArray(ids));
                    // With three batches, only the success that takes the count from 1 to 0
                    // triggers onSyncDone, whatever order the batches complete in.
                    if (s.pendingCount.decrementAndGet() == 0) {
                        s.onSyncDone(then);
                    }
                }
                break;
            default:
                PackStatusFragment f = (PackStatusFragment) first;
                LinearLayout l = (LinearLayout) second;
                List<WordSelection> list = (List<WordSelection>) third;
                int mode = PackStatusFragment.DEFAULT_MODE;
                // Clearing first means each run replaces the rows rather than appending to them.
                l.removeAllViews();
                for (int i = 0; i < list.size(); ++i) {
                    WordSelection stats = list.get(i);
                    String title = stats.word.name;
                    String description = stats.word.rank + " Words";
                    // stage, streak and hits are shown as the Familiar, Known and Mastered counts,
                    // and rank as the pack's word total.
                    String info = stats.stage + " Familiar, " + stats.streak + " Known, " +
                            stats.hits + " Mastered";
                    ButtonBuilder words = LayoutUtils.createRow(title, description, info, false);
                    words.addTo(l);
                    words.setOnClickListener(SettingsClickListener.packStatusListener);
                    ConstraintLayout wrapper = new ConstraintLayout(l.getContext());
                    wrapper.setId(View.generateViewId());
                    // MATCH_PARENT width and WRAP_CONTENT height, with a 5 dp left margin and 7 dp
                    // on the other sides for the bar area under the row.
                    LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(-1, -2);
                    bottomParams.setMargins(LayoutHelper.dpToPx(5, l), LayoutHelper.dpToPx(7, l),
                            LayoutHelper.dpToPx(7, l), LayoutHelper.dpToPx(7, l));
                    words.linearLayout.addView(wrapper, bottomParams);
                    // Full-width background bar, then one bar per progress stage
                    int maxWidth = LayoutUtils.getAvailableWidth((Activity) f.m(), l);
                    LayoutUtils.addDivider(wrapper, maxWidth, -1);
                    // Each bar width is count over pack total times maxWidth, truncated to int; 30
                    // of 120 words on 800 px gives 200 px.
                    int rightBound = (int) ((float) stats.stage / stats.word.rank * maxWidth);
                    // The bars are added stage, streak, hits on top of the background, so later
                    // bars draw over earlier ones where they overlap.
                    LayoutUtils.addDivider(wrapper, rightBound, -30584);
                    rightBound = (int) ((float) stats.streak / stats.word.rank * maxWidth);
                    LayoutUtils.addDivider(wrapper, rightBound, -14496513);
                    rightBound = (int) ((float) stats.hits / stats.word.rank * maxWidth);
                    LayoutUtils.addDivider(wrapper, rightBound, -14486238);
                }
        }
    }
}
