/*
 * Bundles several unrelated jobs into one Runnable chosen by mode: continuing the cloud download
 * chain, building the custom pack list, loading a category's packs, and putting chart data on
 * screen. The view-building modes must run on the UI thread, while mode 4 queries the database and
 * runs in the background, so the caller's choice of thread matters as much as the mode. Any mode
 * other than 1, 2 and 4, including 0 and 3, falls to the chart branch.
 */
package app.components;

import com.github.mikephil.charting.data.LineData;
import com.google.android.gms.tasks.Task;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.firebase.firestore.FirebaseFirestore;

import app.data.Category;
import app.data.Pack;
import app.dialog.MultiActionClickListener;
import app.listeners.QuerySuccessListener;
import app.model.FailureHandler;
import app.model.WordDatabaseHelper;
import app.model.WordDownloader;
import app.quiz.ProgressChart;
import app.tasks.Callback;
import app.util.SupportUtils;
import settings.AppSettings;
import ui.ButtonBuilder;
import ui.TextLabel;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.CustomPacksFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.SelectPacksFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

/**
 * The mode picks the branch, and target and payload are cast to that branch's types, so all three
 * must be chosen together.
 */
public final class ChartUpdater implements Runnable {
    public final int mode;
    public final Object payload;
    public final Object target;

    /**
     * The arguments come in the order target, payload, mode, which differs from the order of the
     * fields.
     */
    public ChartUpdater(Object target, Object payload, int id) {
        mode = id;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (mode) {
            // The daily totals are in: the user's words are downloaded next, the same way. onSync
            // runs once they are in, onSkip when signed out or on failure.
            case 1: {
                Runnable onSync = (Runnable) this.target;
                Runnable onSkip = (Runnable) this.payload;
                if (AppSettings.isSignedIn()) {
                    // One Callback wraps onSkip and is handed to both the completion listener and
                    // the failure handler.
                    Callback failureCallback = new Callback(onSkip, 1);
                    // The user id goes between fixed segments: an id abc gives the path
                    // user/abc/words.
                    Task query = FirebaseFirestore.getInstance().collection("user/" + AppSettings.getUserId() + "/words").get();
                    // QuerySuccessListener mode 0 with a WordDownloader owner passes the finished
                    // query to SyncTask mode 1 in the background.
                    query.addOnCompleteListener(new QuerySuccessListener(new WordDownloader(), onSync, failureCallback, 0));
                    query.addOnFailureListener(new FailureHandler(failureCallback, 0));
                } else if (onSkip != null) {
                    onSkip.run();
                }
                return;
            }
            // One row per custom pack, name over description; a click opens the pack for editing.
            case 2: {
                CustomPacksFragment fragment = (CustomPacksFragment) this.target;
                LinearLayout packsLayout = (LinearLayout) this.payload;
                // A null list leaves the layout untouched; an empty list adds no rows.
                if (fragment.packs == null) {
                    return;
                }
                for (Pack pack : fragment.packs) {
                    ButtonBuilder row = new ButtonBuilder();
                    // A vertical, full-width row (-1), so the description sits under the name
                    // across the whole screen width.
                    row.orientation = LinearLayout.VERTICAL;
                    row.width = -1;
                    row.cornerRadius = 10;
                    row.margin.set(10, 5, 10, 5);
                    row.padding.setAll(5);
                    row.backgroundColor = SupportUtils.SHADOW_ALPHA;
                    TextLabel nameLabel = new TextLabel(pack.name);
                    nameLabel.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                    nameLabel.textSize = 20;
                    nameLabel.width = -1;
                    nameLabel.margin.set(10, 3, 10, 3);
                    row.children.add(nameLabel);
                    TextLabel descriptionLabel = new TextLabel(pack.description);
                    // The style is copied before the size is changed, so the description keeps the
                    // name label's look with a smaller size of 16.
                    descriptionLabel.copyStyleFrom(nameLabel);
                    descriptionLabel.textSize = 16;
                    row.children.add(descriptionLabel);
                    row.setOnClickListener(new MultiActionClickListener(pack, 1));
                    row.addTo(packsLayout);
                }
                return;
            }
            // Background step of showing a category on SelectPacks: its packs.
            case 4: {
                SelectPacksFragment fragment = (SelectPacksFragment) this.target;
                Category category = (Category) this.payload;
                // The category's id and the shared database go to WordDatabaseHelper.fetchWords,
                // and its result replaces fragment.packs.
                fragment.packs = WordDatabaseHelper.fetchWords(category.id, MainActivity.database);
                return;
            }
            // Shows the chart data that BackgroundTask built; runs on the UI thread.
            default: {
                ProgressChart progressChart = (ProgressChart) this.target;
                LineData data = (LineData) this.payload;
                progressChart.chart.setData(data);
                // invalidate makes the chart redraw with the new data; without it the old drawing
                // stays until the next redraw.
                progressChart.chart.invalidate();
                return;
            }
        }
    }
}
