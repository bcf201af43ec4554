/*
 * Builds the same answer card as WordCard, adding a "Your progress for this word:" caption and a
 * mastery bar. The bar is two 10 dp strips in one ConstraintLayout: a light gray track as wide as
 * the screen less 60 dp, and a colored strip whose width and color follow the word's
 * correctGuesses. The activity is used only to measure the screen width. The Next Word button runs
 * an ActionClickListener holding this card and onDone.
 */
package app.quiz;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.Analytics;
import app.dialog.ActionClickListener;
import drawing.Utils;
import ui.ButtonBuilder;
import ui.CardLayout;
import ui.LayoutHelper;
import ui.TextLabel;
import app.layout.TextSource;
import app.model.WordQuestion;
import app.signing.ApkSignatureVerifier;
import app.study.ReviewScheduler;
import app.util.SupportUtils;

import java.util.Locale;

public final class WordCardWithProgress {
    public CardLayout container;
    public TextLabel wordLabel;
    public TextLabel meaningLabel;
    public TextLabel pinyinLabel;
    public TextLabel progressText;
    public ButtonBuilder nextRow;
    public TextLabel nextButton;

    public final void buildView(WordQuestion q, ConstraintLayout parent,
            LinearLayout content, Activity activity, Runnable onDone) {
        container = new CardLayout();
        container.width = LinearLayout.LayoutParams.MATCH_PARENT;
        container.margin.setAll(0);
        container.padding.setAll(0);
        container.addTo(content);
        container.layout.setOrientation(LinearLayout.VERTICAL);

        // Spaces are removed before display and before the length picks the font size through
        // lowerInterval.
        String cleaned = q.word.mandarin.replace(" ","");
        wordLabel = new TextLabel(cleaned);
        wordLabel.gravity = Gravity.CENTER;
        wordLabel.padding.set(10, 0, 10, 0);
        wordLabel.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wordLabel.locale = Locale.SIMPLIFIED_CHINESE;
        wordLabel.addTo(container.layout);
        wordLabel.setHeightPx(LayoutHelper.dpToPx(85, parent));
        wordLabel.setTextSize(ReviewScheduler.lowerInterval(cleaned.length()));

        meaningLabel = new TextLabel(q.word.pinyin);
        meaningLabel.gravity = Gravity.CENTER_HORIZONTAL;
        meaningLabel.padding.setAll(0);
        meaningLabel.textSize = 25;
        meaningLabel.width = ViewGroup.LayoutParams.MATCH_PARENT;
        meaningLabel.addTo(container.layout);

        String txt = Analytics.join(", ", q.answers);
        pinyinLabel = new TextLabel(txt);
        pinyinLabel.gravity = Gravity.CENTER_HORIZONTAL;
        pinyinLabel.padding.setAll(0);
        pinyinLabel.textSize = ReviewScheduler.upperInterval(txt.length());
        pinyinLabel.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // pinyinLabel is not attached here itself; it is only passed to Utils.attachAndCreate
        // together with the check icon text.
        TextLabel checkIcon = Utils.attachAndCreate(pinyinLabel, container.layout, "\uf00c");
        checkIcon.isIcon = true;
        checkIcon.setTextSize(50);
        checkIcon.gravity = Gravity.CENTER;
        checkIcon.width = ViewGroup.LayoutParams.MATCH_PARENT;
        checkIcon.height = 76;
        checkIcon.padding.setAll(1);
        checkIcon.setTextColor(SupportUtils.SURFACE_TINT);

        // Unlike in WordCard, checkIcon is not added with addTo here. It is passed on to
        // attachAndCreate, which returns the caption label that is then added.
        TextLabel text = Utils.attachAndCreate(checkIcon, container.layout, "Your progress for this word:");
        text.gravity = Gravity.CENTER_HORIZONTAL;
        text.padding.setAll(5);
        text.textSize = 25;
        text.width = ViewGroup.LayoutParams.MATCH_PARENT;
        text.addTo(container.layout);

        // The strip container has its own id and holds both strips from addDivider. With no
        // constraints both sit at its top left, and the colored strip, added second, is drawn over
        // the track.
        ConstraintLayout masteryBar = new ConstraintLayout(content.getContext());
        masteryBar.setId(View.generateViewId());
        LinearLayout.LayoutParams row = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        row.setMargins(
                LayoutHelper.dpToPx(20, content),
                LayoutHelper.dpToPx(10, content),
                LayoutHelper.dpToPx(20, content),
                LayoutHelper.dpToPx(10, content));
        container.layout.addView(masteryBar, row);

        // Both strips use this same pixel width as their base, so the colored strip's width is a
        // true fraction of the track.
        int widthPx = LayoutUtils.getAvailableWidth(activity, content);
        LayoutUtils.addDivider(masteryBar, widthPx, 0xFFEEEEEE);

        // The fill ratio is (correctGuesses + 1) / 15, capped at 1. With 0 correct it is 1/15,
        // with 4 it is 1/3, and 14 or more fill the whole track; for example, 4 correct on a 900
        // px track gives 300 px.
        float ratio = (Math.min(q.word.correctGuesses + 1, 15)) / 15.f;
        int progWidth = (int) (ratio * widthPx);
        // Ten or more correct guesses give green, 5 to 9 give light blue, and fewer than 5 give
        // light red.
        int barColor = q.word.correctGuesses >= 10 ? 0xFF22F522 : q.word.correctGuesses >= 5 ? 0xFF22CCFF : 0xFFFF8888;
        LayoutUtils.addDivider(masteryBar, progWidth, barColor);

        progressText = new TextLabel(TextSource.get());
        progressText.gravity = Gravity.CENTER_HORIZONTAL;
        progressText.padding.setAll(5);
        progressText.textSize = 25;
        progressText.width = ViewGroup.LayoutParams.MATCH_PARENT;
        progressText.addTo(container.layout);

        nextRow = new ButtonBuilder();
        nextRow.width = ViewGroup.LayoutParams.MATCH_PARENT;
        nextRow.cornerRadius = 10;
        nextRow.padding.set(10, 10, 10, 5);
        nextRow.margin.setAll(1);

        nextButton = new TextLabel("Next Word");
        nextButton.setTextColor(ApkSignatureVerifier.gridColorDark);
        nextButton.width = LinearLayout.LayoutParams.MATCH_PARENT;
        nextButton.gravity = Gravity.CENTER;
        nextButton.textSize = 30;
        nextButton.padding.setAll(1);

        nextRow.children.add(nextButton);
        nextRow.addTo(container.layout);
        nextButton.setHeightPx(LayoutHelper.dpToPx(76, parent));

        // ActionClickListener receives this card, onDone and the code 2, whereas WordCard uses
        // ResetClickListener with 1.
        nextRow.setOnClickListener(new ActionClickListener(this, onDone, 2));
    }
}
