/*
 * Builds the study card that ReviewController shows when the combined recall result is false. The
 * card stacks the word's characters, its pinyin, its joined meanings and a Next Word button
 * vertically in a new CardLayout added to the given parent. The fields keep the created views, and
 * each call replaces them with a new card. The button's click goes to MultiActionListener along
 * with this screen, the completion Runnable and the code 2.
 */
package app.quiz;

import android.view.View;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Locale;

import app.dialog.MultiActionListener;
import app.model.WordQuestion;
import app.signing.ApkSignatureVerifier;
import app.study.ReviewScheduler;
import analytics.Analytics;
import ui.ButtonBuilder;
import ui.CardLayout;
import ui.LayoutHelper;
import ui.TextLabel;

public final class StudyScreen {
    public CardLayout container;
    public TextLabel studyHintLabel;
    public TextLabel pinyinLabel;
    public TextLabel meaningLabel;
    public TextLabel meaningDetailLabel;
    public ButtonBuilder nextRow;
    public TextLabel nextLabel;
    
    public final void buildStudyView(final WordQuestion wordQuestion, final ConstraintLayout constraintLayout, final LinearLayout parent, final Runnable runnable) {
        container = new CardLayout();
        // -1 is the ARGB int 0xFFFFFFFF, opaque white, which is used for every background set
        // here.
        this.container.backgroundColor = -1;
        container.padding.setAll(0);
        container.margin.setAll(0);
        container.addTo(parent);
        final LinearLayout s = container.layout;
        s.setOrientation(LinearLayout.VERTICAL);
        studyHintLabel = new TextLabel("Take some time to study this word");
        studyHintLabel.gravity = Gravity.CENTER_HORIZONTAL;
        studyHintLabel.margin.setAll(5);
        studyHintLabel.textSize = 25;
        studyHintLabel.backgroundColor = -1;
        studyHintLabel.addTo(s);
        // Spaces are removed from the characters, and the text size comes from lowerInterval of
        // the shortened length, so "学 习" is sized for 2 characters.
        final String s2 = wordQuestion.word.mandarin.replace(" ", "");
        (pinyinLabel = new TextLabel(s2)).gravity = Gravity.CENTER;
        pinyinLabel.margin.set(10, 0, 10, 0);
        pinyinLabel.backgroundColor = -1;
        pinyinLabel.locale = Locale.SIMPLIFIED_CHINESE;
        pinyinLabel.addTo(s);
        pinyinLabel.setHeightPx(LayoutHelper.dpToPx(85, constraintLayout));
        pinyinLabel.setTextSize(ReviewScheduler.lowerInterval(s2.length()));
        (meaningLabel = new TextLabel(wordQuestion.word.pinyin)).gravity = Gravity.CENTER_HORIZONTAL;
        meaningLabel.margin.setAll(0);
        meaningLabel.textSize = 25;
        meaningLabel.backgroundColor = -1;
        meaningLabel.setVisibility(View.VISIBLE);
        meaningLabel.addTo(s);
        (meaningDetailLabel = new TextLabel(wordQuestion.word.pinyin)).gravity = Gravity.CENTER_HORIZONTAL;
        meaningDetailLabel.margin.setAll(0);
        meaningDetailLabel.textSize = 25;
        meaningDetailLabel.backgroundColor = -1;
        meaningDetailLabel.setVisibility(View.VISIBLE);
        meaningDetailLabel.addTo(s);
        final String meanings = Analytics.join(", ", wordQuestion.answers);
        meaningDetailLabel.setText(meanings);
        // The size follows the length of the joined meanings through upperInterval, as on the
        // review card's word label.
        meaningDetailLabel.setTextSize(ReviewScheduler.upperInterval(meanings.length()));
        nextRow = new ButtonBuilder();
        nextRow.backgroundColor = -1;
        nextRow.cornerRadius = 10;
        nextRow.margin.set(10, 10, 10, 5);
        nextRow.padding.setAll(1);
        nextLabel = new TextLabel("Next Word");
        nextLabel.setTextColor(ApkSignatureVerifier.gridColorDark);
        nextLabel.backgroundColor = -1;
        nextLabel.gravity = Gravity.CENTER;
        nextLabel.textSize = 30;
        nextLabel.margin.setAll(1);
        nextRow.children.add(nextLabel);
        nextRow.addTo(s);
        // The button label is 76 dp high, while the hanzi label is 85 dp.
        nextLabel.setHeightPx(LayoutHelper.dpToPx(76, constraintLayout));
        nextRow.setOnClickListener(new MultiActionListener(this, runnable, 2));
    }
}
