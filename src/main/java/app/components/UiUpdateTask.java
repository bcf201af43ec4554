/*
 * Runs one of five UI-side jobs picked by mode, casting target and payload to the types that job
 * needs. Mode 0 adds a provider to a LazySet, and mode 1 dismisses a progress dialog and shows a
 * purchase error toast. Mode 2 finds or stores the word behind a WordQuestion, with its meanings,
 * for EditPackFragment. Mode 3 builds one selectable button per pack from the packItems and
 * packIds that DeferredUiTask mode 2 prepared. Any other mode, such as the 4 that DeferredUiTask
 * posts, draws a stats table from its StatsHistory.
 */
package app.components;

import com.google.firebase.components.LazySet;
import com.google.firebase.inject.Provider;
import android.view.View;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.dialog.SelectPacksClickListener;
import app.data.Meaning;
import app.data.Pack;
import app.data.PackDataSource;
import app.data.Word;
import app.experiment.AppHelpers;
import app.model.WordQuestion;
import app.model.WordSelector;
import app.quiz.ProgressBarGroup;
import app.util.SupportUtils;

import app.stats.StatsHistory;

import com.cyvalin.androidutils.Ads.BuyPaidVersionFragment;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import ui.ButtonBuilder;
import ui.CardLayout;
import ui.LayoutHelper;
import ui.TextLabel;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.NewSelectPacksFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

import settings.AppSettings;
import app.fonts.FontProvider;
import analytics.Analytics;
import app.signing.ApkSignatureVerifier;

public final class UiUpdateTask implements Runnable {
    public final int mode;
    public final Object payload;
    public final Object target;

    public UiUpdateTask(Object target, Object payload, int id) {
        mode = id;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                LazySet providerSet = (LazySet) this.target;
                Provider provider = (Provider) this.payload;
                Object item = provider;
                synchronized (providerSet) {
                    // While instances is still null the provider itself is queued in providers;
                    // once instances exist the provider is resolved at once and its value is added
                    // instead, and the lock on providerSet keeps the check and the add together
                    // against other code locking the same set.
                    Set set = providerSet.instances == null ? providerSet.providers : providerSet.instances;
                    if (providerSet.instances != null) {
                        item = provider.get();
                    }
                    set.add(item);
                }
                return;
            }
            case 1: {
                BuyPaidVersionFragment buyPaidVersionFragment = (BuyPaidVersionFragment) this.target;
                ProgressDialog progressDialog = (ProgressDialog) this.payload;
                progressDialog.dismiss();
                Context context = buyPaidVersionFragment.m();
                String str = "Purchase error. You may have an invalid payment method or no internet connection.";
                int duration = Toast.LENGTH_LONG;
                Toast.makeText(context, str, duration).show();
                return;
            }
            case 2: {
                EditPackFragment editPackFragment = (EditPackFragment) this.target;
                WordQuestion question = (WordQuestion) this.payload;

                // The analytics event is logged on every run, whether or not the word already
                // exists.
                Analytics.logEvent("Custom_Packs", "AddEnglishWord");
                int i = 0;
                // editedWord is replaced by a new WordQuestion before the lookup, so fields not
                // set below stay at their defaults.
                editPackFragment.editedWord = new WordQuestion();
                // Words are matched on their mandarin text; a match reuses the stored row,
                // otherwise a new row is inserted.
                editPackFragment.editedWord.word = MainActivity.database.getWordDao().findByName(question.word.mandarin);
                if (editPackFragment.editedWord.word == null) {
                    PackDataSource packDataSource = MainActivity.database.getWordDao();
                    Word word = question.word;
                    // The returned row id keys the meanings below and is read back with
                    // getWordById, so editedWord.word holds the stored row.
                    long id = packDataSource.insertPack(word.mandarin, word.traditional, word.pinyin);

                    String[] answers = question.answers;
                    int length = answers.length;
                    int i2 = 0;
                    // i and i2 advance together, so each answer is stored with its array position:
                    // answers ["a", "b"] become positions 0 and 1.
                    while (i < length) {
                        String answer = answers[i];
                        MainActivity.database.getWordMeaningDao().insertMeaning((int) id, answer, i2);
                        i2++;
                        i++;
                    }
                    editPackFragment.editedWord.answers = question.answers;
                    editPackFragment.editedWord.word = MainActivity.database.getWordDao().getWordById(id);
                } else {
                    List<Meaning> meanings = MainActivity.database.getWordMeaningDao().getMeanings(editPackFragment.editedWord.word.id);
                    // An existing word with no meanings gets the question's answers added; one
                    // that already has meanings keeps them, capitalized by WordSelector, and the
                    // question's answers are ignored.
                    if (meanings.isEmpty()) {
                        String[] answers = question.answers;
                        int length = answers.length;
                        int i2 = 0;
                        while (i < length) {
                            String answer = answers[i];
                            MainActivity.database.getWordMeaningDao().insertMeaning(editPackFragment.editedWord.word.id, answer, i2);
                            i2++;
                            i++;
                        }
                        editPackFragment.editedWord.answers = question.answers;
                    } else {
                        editPackFragment.editedWord.answers = WordSelector.capitalizeWords(meanings);
                    }
                }
                return;
            }
            case 3: {
                NewSelectPacksFragment newSelectPacksFragment = (NewSelectPacksFragment) this.target;
                CardLayout cardLayout = (CardLayout) this.payload;

                LinearLayout linearLayout = cardLayout.layout;
                // Each pack yields a button holding a text column and checkLabel; the column
                // stacks titleRow, description, word count and, when allowed, a review line.
                for (int i = 0; i < newSelectPacksFragment.packItems.size(); ++i) {
                    Pack pack = newSelectPacksFragment.packItems.get(i);
                    ButtonBuilder button = new ButtonBuilder();
                    button.orientation = LinearLayout.HORIZONTAL;
                    button.width = -1;
                    button.cornerRadius = 10;
                    button.margin.set(20, 5, 20, 5);
                    button.padding.setAll(5);
                    CardLayout textColumn = new CardLayout();
                    textColumn.margin.setAll(0);
                    textColumn.orientation = LinearLayout.VERTICAL;
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    ((Activity) newSelectPacksFragment.m()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    // The text column gets the screen width minus packWidth, converted back
                    // to dp: on a 1080-px screen where dpToPx gives 48, pxToDp receives 1032.
                    textColumn.width = LayoutHelper.pxToDp(displayMetrics.widthPixels - LayoutHelper.dpToPx(newSelectPacksFragment.packWidth, newSelectPacksFragment.rootView), newSelectPacksFragment.rootView);
                    CardLayout titleRow = new CardLayout();
                    titleRow.margin.setAll(0);
                    // lockLabel and iconLabel are built for every pack but attached to titleRow
                    // further down only when their conditions hold.
                    TextLabel lockLabel = new TextLabel("\uf023");
                    lockLabel.textSize = 24;
                    lockLabel.isIcon = true;
                    lockLabel.margin.setAll(4);
                    lockLabel.width = -2;
                    lockLabel.setTextColor(SupportUtils.GRAY_DARK);
                    TextLabel iconLabel = new TextLabel("");
                    iconLabel.textSize = 24;
                    iconLabel.isIcon = true;
                    iconLabel.margin.setAll(4);
                    iconLabel.width = -2;
                    iconLabel.setTextColor(SupportUtils.GRAY_DARK);
                    TextLabel nameLabel = new TextLabel(pack.name);
                    nameLabel.textSize = 24;
                    nameLabel.margin.setAll(4);
                    nameLabel.width = -1;
                    textColumn.children.add(titleRow);
                    button.children.add(textColumn);
                    TextLabel checkLabel = new TextLabel("\uf00c");
                    checkLabel.textSize = 40;
                    checkLabel.isIcon = true;
                    checkLabel.margin.setAll(4);
                    checkLabel.gravity = 21;
                    // checkLabel starts invisible and capped at packHeight wide; it is handed to
                    // the click listener and to applyToggleStyle below.
                    checkLabel.maxWidth = newSelectPacksFragment.packHeight;
                    checkLabel.height = -1;
                    checkLabel.setVisibility(View.INVISIBLE);
                    checkLabel.setTextColor(ApkSignatureVerifier.gridColorDark);
                    button.children.add(checkLabel);
                    TextLabel descriptionLabel = new TextLabel(pack.description);
                    // The description copies nameLabel's style and then overrides the size to 17;
                    // the word count and review labels copy the description in turn.
                    descriptionLabel.copyStyleFrom(nameLabel);
                    descriptionLabel.textSize = 17;
                    textColumn.children.add(descriptionLabel);
                    String wordCountText = pack.rank + " words";
                    // The count shows only when rank is non-zero and hidden is true: rank 120 with
                    // hidden true gives "120 words", rank 120 with hidden false gives "Coming
                    // soon...".
                    if (pack.rank == 0 || !pack.hidden) {
                        wordCountText = "Coming soon...";
                    }
                    TextLabel wordCountLabel = new TextLabel(wordCountText);
                    wordCountLabel.copyStyleFrom(descriptionLabel);
                    textColumn.children.add(wordCountLabel);
                    // packIds[i] matches packItems.get(i) because DeferredUiTask mode 2 filled
                    // both together; the line is attached only under the same rank and hidden test
                    // that shows a word count, and only when isWtrEnabled holds.
                    TextLabel reviewLabel = new TextLabel(newSelectPacksFragment.packIds[i] + " words to review");
                    reviewLabel.copyStyleFrom(descriptionLabel);
                    if (AppHelpers.isWtrEnabled() && pack.rank > 0 && pack.hidden) {
                        textColumn.children.add(reviewLabel);
                    }
                    // The listener receives every label, including reviewLabel and iconLabel even
                    // when they are never attached.
                    button.setOnClickListener(new SelectPacksClickListener(newSelectPacksFragment, pack, button, iconLabel, nameLabel, descriptionLabel, wordCountLabel, reviewLabel, checkLabel));
                    // titleRow is filled after the button is added, and lockLabel, then iconLabel,
                    // then nameLabel are appended, which fixes their order in the row.
                    button.addTo(linearLayout);
                    // lockLabel is attached only for packs with enabled set while
                    // AppSettings.isPro is false.
                    if (pack.enabled && !AppSettings.isPro) {
                        lockLabel.addTo(titleRow.layout);
                    }
                    // The icon label is added only for a non-empty note, passed through
                    // FontProvider.glyphFor.
                    if (pack.note != null && !pack.note.isEmpty()) {
                        iconLabel.setText(FontProvider.glyphFor(pack.note));
                        iconLabel.addTo(titleRow.layout);
                    }
                    nameLabel.addTo(titleRow.layout);
                    // Styling is applied last, from pack.known, once every label exists and is
                    // attached.
                    newSelectPacksFragment.applyToggleStyle(button, iconLabel, nameLabel, descriptionLabel, wordCountLabel, reviewLabel, checkLabel, pack.known);
                }
                return;
            }
            default: {
                ProgressBarGroup progressBarGroup = (ProgressBarGroup) this.target;
                StatsHistory history = (StatsHistory) this.payload;
                Objects.requireNonNull(progressBarGroup);
                // In history, dayLabels holds the day labels and the other lists the per-day totals;
                // DeferredUiTask fills all of them together, oldest day first.
                String[] reviewHeaders = {"Day", "Familiar", "Known", "Mastered", "To Review"};
                String[] headers = {"Day", "Familiar", "Known", "Mastered"};
                // With isWtrEnabled a fifth To Review column is added; otherwise the same table is
                // built with four columns.
                if (AppHelpers.isWtrEnabled()) {
                    ProgressBarGroup.addItems(progressBarGroup.container.layout, 13, reviewHeaders);
                    // selectable chooses absolute totals per day; otherwise each row shows
                    // differences from the previous day.
                    if (progressBarGroup.selectable) {
                        // Rows run from the newest day down to index 1, so index 0 never gets a
                        // row, and a history of zero or one day adds only the header.
                        for (int i3 = history.dayLabels.size() - 1; i3 >= 1; i3--) {
                            ProgressBarGroup.addItems(progressBarGroup.container.layout, 18, new String[]{history.dayLabels.get(i3), Integer.toString(history.familiar.get(i3)), Integer.toString(history.known.get(i3)), Integer.toString(history.mastered.get(i3)), Integer.toString(history.toReview.get(i3))});
                        }
                        return;
                    }
                    // Each row shows the change against the previous day
                    for (int i4 = history.dayLabels.size() - 1; i4 >= 1; i4--) {
                        // Example: familiar totals [10, 12, 15] give rows for index 2 and then 1,
                        // with formatSigned receiving 3 and then 2.
                        ProgressBarGroup.addItems(progressBarGroup.container.layout, 18, new String[]{history.dayLabels.get(i4), progressBarGroup.formatSigned(history.familiar.get(i4) - history.familiar.get(i4 - 1)), progressBarGroup.formatSigned(history.known.get(i4) - history.known.get(i4 - 1)), progressBarGroup.formatSigned(history.mastered.get(i4) - history.mastered.get(i4 - 1)), progressBarGroup.formatSigned(history.toReview.get(i4) - history.toReview.get(i4 - 1))});
                    }
                    return;
                }
                // Without the review feature the header and rows mirror the branch above minus the
                // To Review column, with header size 16 instead of 13.
                ProgressBarGroup.addItems(progressBarGroup.container.layout, 16, headers);
                if (progressBarGroup.selectable) {
                    for (int i5 = history.dayLabels.size() - 1; i5 >= 1; i5--) {
                        ProgressBarGroup.addItems(progressBarGroup.container.layout, 18, new String[]{history.dayLabels.get(i5), Integer.toString(history.familiar.get(i5)), Integer.toString(history.known.get(i5)), Integer.toString(history.mastered.get(i5))});
                    }
                    return;
                }
                for (int i6 = history.dayLabels.size() - 1; i6 >= 1; i6--) {
                    ProgressBarGroup.addItems(progressBarGroup.container.layout, 18, new String[]{history.dayLabels.get(i6), progressBarGroup.formatSigned(history.familiar.get(i6) - history.familiar.get(i6 - 1)), progressBarGroup.formatSigned(history.known.get(i6) - history.known.get(i6 - 1)), progressBarGroup.formatSigned(history.mastered.get(i6) - history.mastered.get(i6 - 1))});
                }
                return;
            }
        }
    }
}
