/*
 * Builds the answer card for a quiz word in the content layout. It shows the word with spaces
 * removed, its pinyin, the accepted answers with a check icon, a line of text from TextSource, and
 * a Next Word button. The font sizes of the word and of the answers come from ReviewScheduler
 * helpers applied to their text lengths.
 */
package app.quiz;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.Analytics;
import app.dialog.ResetClickListener;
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
        container.addTo(content);
        container.layout.setOrientation(LinearLayout.VERTICAL);

        // Spaces are removed before display and before the length picks the text size; for
        // example, "你 好" becomes "你好", with length 2.
        String cleaned = q.word.mandarin.replace(" ", "");
        wordLabel = new TextLabel(cleaned);
        wordLabel.gravity = Gravity.CENTER;
        wordLabel.padding.set(10, 0, 10, 0);
        wordLabel.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wordLabel.locale = Locale.SIMPLIFIED_CHINESE;
        wordLabel.addTo(container.layout);
        wordLabel.setHeightPx(LayoutHelper.dpToPx(85, parent));
        // The text size comes from ReviewScheduler.lowerInterval applied to the character count
        // after spaces are removed.
        wordLabel.setTextSize(ReviewScheduler.lowerInterval(cleaned.length()));

        meaningLabel = new TextLabel(q.word.pinyin);
        meaningLabel.gravity = Gravity.CENTER_HORIZONTAL;
        meaningLabel.padding.setAll(0);
        meaningLabel.textSize = 25;
        meaningLabel.width = ViewGroup.LayoutParams.MATCH_PARENT;
        meaningLabel.addTo(container.layout);

        // The answers joined by Analytics.join with ", " form this label's text, and the length of
        // the joined text sets its font size through upperInterval.
        String joined = Analytics.join(", ", q.answers);
        pinyinLabel = new TextLabel(joined);
        pinyinLabel.gravity = Gravity.CENTER_HORIZONTAL;
        pinyinLabel.padding.setAll(0);
        pinyinLabel.textSize = ReviewScheduler.upperInterval(joined.length());
        pinyinLabel.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // pinyinLabel is not added here itself. It goes to Utils.attachAndCreate along with the
        // layout and the check glyph, which returns the icon label configured below.
        TextLabel checkIcon = Utils.attachAndCreate(pinyinLabel, container.layout, "\uf00c");
        checkIcon.isIcon = true;
        checkIcon.setTextSize(50);
        checkIcon.gravity = Gravity.CENTER;
        checkIcon.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is set as the raw number 76, unlike the button label, whose 76 dp is converted to
        // pixels through setHeightPx.
        checkIcon.height = 76;
        checkIcon.padding.setAll(1);
        checkIcon.setTextColor(SupportUtils.SURFACE_TINT);
        checkIcon.addTo(container.layout);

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
        nextButton.width = ViewGroup.LayoutParams.MATCH_PARENT;
        nextButton.gravity = Gravity.CENTER;
        nextButton.textSize = 30;
        nextButton.padding.setAll(1);

        nextRow.children.add(nextButton);
        nextRow.addTo(container.layout);
        nextButton.setHeightPx(LayoutHelper.dpToPx(76, parent));

        // ResetClickListener receives this card, onDone and the code 1, while WordCardWithProgress
        // uses ActionClickListener with code 2.
        nextRow.setOnClickListener(new ResetClickListener(this, onDone, 1));
    }
}
