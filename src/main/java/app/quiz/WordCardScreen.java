package app.quiz;

import android.view.Gravity;
import android.os.AsyncTask;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.ValidatePinyinListener;
import app.model.WordQuestion;
import app.signing.ApkSignatureVerifier;
import app.study.ReviewScheduler;
import app.study.WordSyncRunnable;
import analytics.Analytics;
import ui.ButtonBuilder;
import ui.CardLayout;
import ui.LayoutHelper;
import ui.TextLabel;

import java.util.Locale;

public final class WordCardScreen {
    public CardLayout container;
    public TextLabel titleLabel;
    public TextLabel pinyinLabel;
    public TextLabel meaningLabel;
    public TextLabel tagsLabel;
    public ButtonBuilder knownRow;
    public ButtonBuilder unknownRow;
    public TextLabel knownLabel;
    public TextLabel unknownLabel;
    
    public final void buildWordCard(final WordQuestion word, final ConstraintLayout layout, final LinearLayout parent, final Runnable runnable) {
        // showDelayedMessage gets the characters and true, just as YesNoClickListener passes them
        // when it reveals the pinyin.
        ReviewScheduler.showDelayedMessage(word.word.mandarin, true);
        container = new CardLayout();
        this.container.backgroundColor = -1;
        container.padding.setAll(0);
        container.margin.setAll(0);
        container.addTo(parent);
        final LinearLayout s = container.layout;
        s.setOrientation(LinearLayout.VERTICAL);
        titleLabel = new TextLabel("New Word!");
        titleLabel.gravity = Gravity.CENTER_HORIZONTAL;
        titleLabel.margin.setAll(5);
        titleLabel.textSize = 27;
        titleLabel.backgroundColor = -1;
        titleLabel.bold = true;
        titleLabel.addTo(s);
        // The characters are shown without spaces, and lowerInterval of that length sets their
        // text size.
        String s2 = word.word.mandarin.replace(" ", "");
        (pinyinLabel = new TextLabel(s2)).gravity = Gravity.CENTER;
        pinyinLabel.margin.set(10, 0, 10, 0);
        pinyinLabel.backgroundColor = -1;
        pinyinLabel.locale = Locale.SIMPLIFIED_CHINESE;
        pinyinLabel.addTo(s);
        // This label is 85 dp high; the button labels below are 76 dp.
        pinyinLabel.setHeightPx(LayoutHelper.dpToPx(85, layout));
        pinyinLabel.setTextSize(ReviewScheduler.lowerInterval(s2.length()));
        // meaningLabel holds the pinyin and tagsLabel holds the meanings, so answers "big" and
        // "large" give "big, large".
        meaningLabel = new TextLabel(word.word.pinyin);
        meaningLabel.gravity = Gravity.CENTER_HORIZONTAL;
        meaningLabel.margin.setAll(2);
        meaningLabel.textSize = 25;
        meaningLabel.backgroundColor = -1;
        meaningLabel.addTo(s);
        tagsLabel = new TextLabel(Analytics.join(", ", word.answers));
        tagsLabel.gravity = Gravity.CENTER_HORIZONTAL;
        tagsLabel.margin.setAll(2);
        tagsLabel.textSize = 25;
        tagsLabel.backgroundColor = -1;
        tagsLabel.addTo(s);
        knownRow = new ButtonBuilder();
        knownRow.backgroundColor = -1;
        knownRow.cornerRadius = 10;
        knownRow.margin.set(10, 10, 10, 5);
        knownRow.padding.setAll(1);
        knownLabel = new TextLabel("I already know this word");
        knownLabel.setTextColor(ApkSignatureVerifier.gridColorDark);
        knownLabel.backgroundColor = -1;
        knownLabel.gravity = Gravity.CENTER;
        knownLabel.textSize = 30;
        knownLabel.margin.setAll(1);
        knownRow.children.add(knownLabel);
        knownRow.addTo(s);
        knownLabel.setHeightPx(LayoutHelper.dpToPx(76, layout));
        // Both listeners receive this screen, the word, the layout and the callback;
        // ValidatePinyinListener also gets the code 1.
        knownRow.setOnClickListener(new RatingPromptListener(this, word, layout, runnable));
        unknownRow = new ButtonBuilder();
        unknownRow.backgroundColor = -1;
        unknownRow.cornerRadius = 10;
        unknownRow.margin.set(10, 10, 10, 5);
        unknownRow.padding.setAll(1);
        unknownLabel = new TextLabel("I don't know this word");
        unknownLabel.setTextColor(ApkSignatureVerifier.gridColorDark);
        unknownLabel.backgroundColor = -1;
        unknownLabel.gravity = Gravity.CENTER;
        unknownLabel.textSize = 30;
        unknownLabel.margin.setAll(1);
        unknownRow.children.add(unknownLabel);
        unknownRow.addTo(s);
        unknownLabel.setHeightPx(LayoutHelper.dpToPx(76, layout));
        unknownRow.setOnClickListener(new ValidatePinyinListener(this, word, layout, runnable, 1));
    }
    
    public final void playAudio(final WordQuestion wordQuestion, final int n, final Runnable runnable) {
        // AsyncTask.execute queues WordSyncRunnable on AsyncTask's serial background executor, so
        // this method does not wait for it; the card is cleared and runnable is run at once.
        AsyncTask.execute(new WordSyncRunnable(wordQuestion.word, n));
        // Only the card's children are removed; the card itself stays attached to its parent.
        this.container.layout.removeAllViews();
        runnable.run();
    }
}
