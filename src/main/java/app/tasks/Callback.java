/*
 * Runs a single deferred step against an object passed in untyped and cast inside the branch that
 * the kind number picks. The steps are: run a nested Runnable, reload a pack list, advance a
 * flashcard, speak text, build the self-reporting review card, build the selectable pack boxes of
 * one category, and hand a finished download to the UI thread. The self-reporting branch gives its
 * views to a ReviewController that a YesNoClickListener drives. The pack branch fills parallel
 * arrays on SelectPacksFragment, one slot per pack index. Nothing is kept between runs; all state
 * lives on the target.
 */
package app.tasks;

import android.view.View;
import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.Locale;

import app.data.Pack;
import app.dialog.PackToggleListener;
import app.dialog.SyncResultTask;
import app.fonts.FontProvider;
import app.quiz.ReviewController;
import app.quiz.YesNoClickListener;
import app.signing.ApkSignatureVerifier;
import app.bridge.StorageTaskRunnable;
import app.study.ReviewScheduler;
import settings.AppSettings;
import speech.TextToSpeechHelper;
import ui.ButtonBuilder;
import ui.CardLayout;
import ui.TextLabel;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.CustomPacksFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.FlashcardFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.SelfReportingTestFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.SelectPacksFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.SyncFragment;

/**
 * Runs one follow-up step chosen by kind; target must be the type that kind casts it to.
 */
public final class Callback implements Runnable {
    /**
     * Expected runtime types: a Runnable or null for kind 1, CustomPacksFragment for 2,
     * FlashcardFragment for 3, String for 4, SelfReportingTestFragment for 5, SelectPacksFragment
     * for 6 and SyncFragment for any other kind; a mismatch throws ClassCastException inside run.
     */
    public final Object target;
    /**
     * Any number outside 1 to 6 takes the default branch, not only 7.
     */
    public final int kind;

    public Callback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 1 runs the wrapped runnable, when there is one.
            case 1: {
                if (target != null) {
                    ((Runnable) target).run();
                }
                return;
            }
            // Kind 2 reloads the My Packs list after a pack was saved.
            case 2: {
                CustomPacksFragment fragment = (CustomPacksFragment) target;
                // The fragment's own container layout is passed back to loadPacks as the view to
                // refill.
                fragment.loadPacks(fragment.packsContainer.layout);
                return;
            }
            // Kind 3 moves on from the word card to the next flashcard.
            case 3: {
                ((FlashcardFragment) target).advanceCard();
                return;
            }
            // Kind 4 speaks the Chinese text; 1 is TextToSpeech.QUEUE_ADD.
            case 4: {
                // The last argument is the utterance id, and null params leave the engine's
                // defaults in place. If the engine has not been created yet, this throws
                // NullPointerException.
                TextToSpeechHelper.textToSpeech.speak((String) target, 1, null, "");
                return;
            }
            // Kind 5 shows the fragment's new session word for self-reporting: the word, a prompt
            // and a row that reveals the pinyin, which starts the ReviewController steps.
            case 5: {
                SelfReportingTestFragment fragment = (SelfReportingTestFragment) target;
                ReviewController controller = new ReviewController();
                controller.container = new CardLayout();
                controller.container.orientation = LinearLayout.VERTICAL;
                controller.container.width = -1;
                // The card is attached to mainLayout before any children are built, so every label
                // added to content below appears inside it.
                controller.container.addTo(fragment.mainLayout);
                LinearLayout content = controller.container.layout;

                // Spaces are stripped so that the hint shows the characters unbroken and its
                // length counts characters only, e.g. "你 好" becomes "你好", length 2.
                String hanzi = fragment.session.word.mandarin.replace(" ", "");
                controller.hintLabel = new TextLabel(hanzi);
                controller.hintLabel.gravity = Gravity.CENTER;
                controller.hintLabel.margin.set(10, 0, 10, 0);
                controller.hintLabel.width = -1;
                controller.hintLabel.locale = Locale.SIMPLIFIED_CHINESE;
                // The hint's text size comes from ReviewScheduler.lowerInterval applied to that
                // character count.
                controller.hintLabel.textSize = ReviewScheduler.lowerInterval(hanzi.length());
                controller.hintLabel.addTo(content);

                controller.wordLabel = new TextLabel("");
                controller.wordLabel.gravity = Gravity.CENTER_HORIZONTAL;
                controller.wordLabel.textSize = 25;
                controller.wordLabel.width = -1;
                controller.wordLabel.addTo(content);
                // The word label starts empty and hidden. It is stored on the controller, which
                // the click listener below receives, so later steps can fill and show it.
                controller.wordLabel.setVisibility(View.GONE);

                controller.promptLabel = new TextLabel("Try to remember the pinyin of this word");
                controller.promptLabel.gravity = Gravity.CENTER_HORIZONTAL;
                controller.promptLabel.textSize = 20;
                controller.promptLabel.margin.setAll(5);
                controller.promptLabel.width = -1;
                controller.promptLabel.addTo(content);

                controller.answerRow = new ButtonBuilder();
                controller.answerRow.width = -1;
                controller.answerRow.cornerRadius = 10;
                controller.answerRow.margin.set(10, 5, 10, 5);
                controller.answerRow.padding.setAll(1);
                controller.detailLabel = new TextLabel("Show answer");
                controller.detailLabel.setTextColor(ApkSignatureVerifier.gridColorDark);
                controller.detailLabel.gravity = Gravity.CENTER;
                controller.detailLabel.textSize = 30;
                controller.detailLabel.width = -1;
                controller.detailLabel.margin.setAll(1);
                // The label is a child of the row, so a tap on the label goes to the row's
                // listener.
                controller.answerRow.children.add(controller.detailLabel);
                controller.answerRow.addTo(content);
                // After the last step the word's card calls StorageTaskRunnable 4, which moves on.
                controller.answerRow.setOnClickListener(new YesNoClickListener(controller, fragment.session, fragment.mainLayout2, (Activity) fragment.m(), new StorageTaskRunnable(fragment, 4)));
                return;
            }
            // Kind 6 builds one box per pack of the shown category. A box is lock, icon and name
            // over description and word count; a click toggles the pack.
            case 6: {
                SelectPacksFragment fragment = (SelectPacksFragment) target;
                LinearLayout packLayout = fragment.categorySelector.layout;
                // Old boxes are removed first, so rebuilding for another category never leaves the
                // previous category's packs on screen.
                packLayout.removeAllViews();
                int count = fragment.packs.size();
                // All seven arrays are replaced with new ones sized to the current pack list, so
                // index i in each belongs to packs.get(i). With no packs, they are empty and the
                // layout stays empty.
                fragment.nounPacksSelectors = new ButtonBuilder[count];
                fragment.packButtons1 = new TextLabel[count];
                fragment.packButtons2 = new TextLabel[count];
                fragment.packButtons3 = new TextLabel[count];
                fragment.packButtons4 = new TextLabel[count];
                fragment.packButtons5 = new TextLabel[count];
                fragment.packColours = new int[count];
                for (int i = 0; i < count; i++) {
                    Pack pack = fragment.packs.get(i);
                    ButtonBuilder box = new ButtonBuilder();
                    box.orientation = LinearLayout.VERTICAL;
                    box.width = -1;
                    box.cornerRadius = 10;
                    box.margin.set(20, 5, 20, 5);
                    box.padding.setAll(5);

                    CardLayout titleRow = new CardLayout();
                    titleRow.width = -1;
                    TextLabel lockLabel = new TextLabel("\uf023");
                    lockLabel.isIcon = true;
                    lockLabel.textSize = 24;
                    lockLabel.margin.setAll(4);
                    // The lock shows on paid packs while the version is not paid.
                    if (!pack.enabled || AppSettings.isPro) {
                        lockLabel.setVisibility(View.GONE);
                    }
                    titleRow.children.add(lockLabel);
                    // A pack with no note gets an empty icon label instead of a glyph lookup.
                    TextLabel iconLabel = new TextLabel(pack.note == null ? "" : FontProvider.glyphFor(pack.note));
                    iconLabel.isIcon = true;
                    iconLabel.textSize = 24;
                    iconLabel.margin.setAll(4);
                    titleRow.children.add(iconLabel);
                    TextLabel nameLabel = new TextLabel(pack.name);
                    nameLabel.textSize = 24;
                    nameLabel.margin.setAll(4);
                    nameLabel.width = -1;
                    titleRow.children.add(nameLabel);
                    box.children.add(titleRow);

                    TextLabel descriptionLabel = new TextLabel(pack.description);
                    // The description takes the name label's style and then sets its own smaller
                    // size, 17 against 24; the word count below does the same from the
                    // description.
                    descriptionLabel.copyStyleFrom(nameLabel);
                    descriptionLabel.textSize = 17;
                    box.children.add(descriptionLabel);
                    // rank holds the word count; a pack without words or not yet available is
                    // "Coming soon...".
                    TextLabel wordCountLabel = new TextLabel(pack.rank == 0 || !pack.hidden ? "Coming soon..." : pack.rank + " words");
                    wordCountLabel.copyStyleFrom(descriptionLabel);
                    box.children.add(wordCountLabel);

                    // The listener gets the pack together with its index, the same index at which
                    // this box and its labels are stored below.
                    box.setOnClickListener(new PackToggleListener(fragment, pack, i));
                    box.addTo(packLayout);
                    fragment.nounPacksSelectors[i] = box;
                    fragment.packButtons1[i] = lockLabel;
                    fragment.packButtons2[i] = iconLabel;
                    fragment.packButtons3[i] = nameLabel;
                    fragment.packButtons4[i] = descriptionLabel;
                    fragment.packButtons5[i] = wordCountLabel;
                    // This runs after the arrays hold this box, and the colour is read only
                    // afterwards, so packColours records the background as it is after the initial
                    // selection state is applied.
                    fragment.setPackSelected(i, pack.known);
                    fragment.packColours[i] = box.backgroundColor;
                }
                return;
            }
            // Kind 7 follows a finished download of the previous session; it runs off the UI
            // thread, so the screen update is posted to it.
            default: {
                SyncFragment fragment = (SyncFragment) target;
                // The update is only queued, so run returns before the screen changes.
                fragment.j().runOnUiThread(new SyncResultTask(fragment, 1));
                return;
            }
        }
    }
}
