package app.quiz;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.Analytics;
import app.dialog.ResetClickListener;
import drawing.Utils;
import app.layout.ButtonBuilder;
import app.layout.CardLayout;
import app.layout.LayoutHelper;
import app.layout.TextLabel;
import app.layout.TextSource;
import app.model.WordQuestion;
import app.signing.ApkSignatureVerifier;
import app.study.ReviewScheduler;
import app.util.SupportUtils;

import java.util.Locale;

/**
 * The same answer card as WordCardWithProgress but without the mastery bar, so it needs no
 * Activity.
 */
public final class WordCard {
    public CardLayout container;
    public TextLabel wordLabel;
    public TextLabel meaningLabel;
    public TextLabel pinyinLabel;
    public TextLabel progressText;
    public ButtonBuilder nextRow;
    public TextLabel nextButton;

    public final void buildView(WordQuestion q, ConstraintLayout parent,
                   LinearLayout content, Runnable onDone) {
        container = new CardLayout();
        container.width = LinearLayout.LayoutParams.MATCH_PARENT;
        container.margin.setAll(0);
        container.padding.setAll(0);
        container.attachTo(content);
        container.root.setOrientation(LinearLayout.VERTICAL);

        // Spaces are removed before display, and the length of the result sets the bottom margin
        // below.
        String cleaned = q.word.pinyin.replace(" ", "");
        wordLabel = new TextLabel(cleaned);
        wordLabel.gravity = Gravity.CENTER;
        wordLabel.padding.setSides(10, 0, 10, 0);
        wordLabel.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wordLabel.locale = Locale.SIMPLIFIED_CHINESE;
        wordLabel.attachTo(container.root);
        wordLabel.setTopMargin(LayoutHelper.toPx(85, parent));
        wordLabel.setBottomMargin(ReviewScheduler.lowerInterval(cleaned.length()));

        meaningLabel = new TextLabel(q.word.meaning);
        meaningLabel.gravity = Gravity.CENTER_HORIZONTAL;
        meaningLabel.padding.setAll(0);
        meaningLabel.textSize = 25;
        meaningLabel.width = ViewGroup.LayoutParams.MATCH_PARENT;
        meaningLabel.attachTo(container.root);

        // The length of the joined answers sets this label's text size on the next lines.
        String joined = Analytics.join(", ", q.answers);
        pinyinLabel = new TextLabel(joined);
        pinyinLabel.gravity = Gravity.CENTER_HORIZONTAL;
        pinyinLabel.padding.setAll(0);
        pinyinLabel.textSize = ReviewScheduler.upperInterval(joined.length());
        pinyinLabel.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Unlike pinyinLabel, the check icon is also attached to the card directly below.
        TextLabel checkIcon = Utils.attachLayout(pinyinLabel, container.root, "\uf00c");
        checkIcon.isIcon = true;
        checkIcon.setBottomMargin(50);
        checkIcon.gravity = Gravity.CENTER;
        checkIcon.width = ViewGroup.LayoutParams.MATCH_PARENT;
        checkIcon.height = 76;
        checkIcon.padding.setAll(1);
        checkIcon.setTextColor(SupportUtils.SURFACE_TINT);
        checkIcon.attachTo(container.root);

        progressText = new TextLabel(TextSource.get());
        progressText.gravity = Gravity.CENTER_HORIZONTAL;
        progressText.padding.setAll(5);
        progressText.textSize = 25;
        progressText.width = ViewGroup.LayoutParams.MATCH_PARENT;
        progressText.attachTo(container.root);

        nextRow = new ButtonBuilder();
        nextRow.width = ViewGroup.LayoutParams.MATCH_PARENT;
        nextRow.cornerRadius = 10;
        nextRow.padding.setSides(10, 10, 10, 5);
        nextRow.margin.setAll(1);

        nextButton = new TextLabel("Next Word");
        nextButton.setTextColor(ApkSignatureVerifier.gridColorDark);
        nextButton.width = ViewGroup.LayoutParams.MATCH_PARENT;
        nextButton.gravity = Gravity.CENTER;
        nextButton.textSize = 30;
        nextButton.padding.setAll(1);

        nextRow.children.add(nextButton);
        nextRow.attachTo(container.root);
        nextButton.setTopMargin(LayoutHelper.toPx(76, parent));

        // The click is handed to ResetClickListener together with onDone; the card itself never
        // calls onDone.
        nextRow.setOnClickListener(new ResetClickListener(this, onDone, 1));
    }
}
