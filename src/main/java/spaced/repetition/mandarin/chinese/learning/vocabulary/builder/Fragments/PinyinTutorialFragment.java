/*
 * Shows a fixed guide to typing pinyin with tone numbers. It has a title, explanation lines,
 * single-syllable examples, whole-word examples, and then a Continue link naming
 * 'PinyinMeaningTest' on the constraint layout. All text is fixed in code, and nothing is read
 * from or written to storage.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

import app.quiz.OptionList;

import ui.TextLabel;
import ui.LayoutHelper;

public class PinyinTutorialFragment extends Fragment {
    @Override
    public final View onCreateView
            (
                    LayoutInflater inflater,
                    ViewGroup container,
                    Bundle savedInstanceState
            )
    {
        View v = inflater.inflate
                (
                        R.layout.pinyin_tutorial_fragment,
                        container,
                        false
                );

        // These ids must exist in pinyin_tutorial_fragment, because findViewById returns null for
        // an id the layout lacks.
        LinearLayout linear = v.findViewById(R.id.linear_pinyin_tutorial);
        ScrollView scroll = v.findViewById(R.id.linear_pinyin_tutorial_scroll);
        ConstraintLayout constraint = v.findViewById(R.id.linear_pinyin_tutorial_constraint);
        //Populate linear layout with title

        LayoutHelper.addTitle
                (
                        linear,
                        "How to enter pinyin"
                );

        // Only this label sets its style (centred, size 18, padding 5); the labels after it copy it.
        TextLabel aboutPinyinLabel = new TextLabel("In this lesson, you'll be tested on the pinyin of Chinese words.");
        aboutPinyinLabel.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        aboutPinyinLabel.textSize = 18;
        aboutPinyinLabel.padding.setAll(5);
        aboutPinyinLabel.width = -1;
        aboutPinyinLabel.addTo(linear);

        TextLabel aboutTypingLabel = new TextLabel("To type the pinyin for a character, you can enter the tone number at the end, for example:");
        // Every later label copies the same label's style and is then attached to linear
        // in turn. The order of these blocks is the order of the lines.
        aboutTypingLabel.copyStyleFrom(aboutPinyinLabel);
        aboutTypingLabel.addTo(linear);

        // The four marked tones map to the digits 1 to 4, written after the syllable: tā becomes
        // ta1, ná na2, nǐ ni3 and zhàn zhan4.
        TextLabel toneRules = new TextLabel("tā = ta1");
        toneRules.copyStyleFrom(aboutPinyinLabel);
        toneRules.addTo(linear);

        TextLabel toneRules2 = new TextLabel("ná = na2");
        toneRules2.copyStyleFrom(aboutPinyinLabel);
        toneRules2.addTo(linear);

        TextLabel toneRules3 = new TextLabel("nǐ = ni3");
        toneRules3.copyStyleFrom(aboutPinyinLabel);
        toneRules3.addTo(linear);

        TextLabel toneRules4 = new TextLabel("zhàn = zhan4");
        toneRules4.copyStyleFrom(aboutPinyinLabel);
        toneRules4.addTo(linear);

        // An unmarked syllable takes 5, so only the digits 1 to 5 ever appear in the examples.
        TextLabel neutralToneLabel = new TextLabel("The neutral tone uses the number 5.");
        neutralToneLabel.copyStyleFrom(aboutPinyinLabel);
        neutralToneLabel.addTo(linear);

        TextLabel examplesLabel = new TextLabel("Here are some example words and how to type them:");
        examplesLabel.copyStyleFrom(aboutPinyinLabel);
        examplesLabel.addTo(linear);

        // Multi-syllable words are typed as one run, with a number after every syllable and no
        // spaces. nǐ hǎo gives ni3hao3, and shén me gives shen2me5 because me carries the neutral
        // tone.
        TextLabel hello = new TextLabel("nǐ hǎo = ni3hao3");
        hello.copyStyleFrom(aboutPinyinLabel);
        hello.addTo(linear);

        TextLabel learning = new TextLabel("xué xiào = xue2xiao4");
        learning.copyStyleFrom(aboutPinyinLabel);
        learning.addTo(linear);

        TextLabel how = new TextLabel("shén me = shen2me5");
        how.copyStyleFrom(aboutPinyinLabel);
        how.addTo(linear);

        OptionList options = new OptionList();
        // Unlike the Back rows on the setting screens, this is a link item with the fixed target
        // name 'PinyinMeaningTest'.
        options.addLinkItem
                (
                        "Continue",
                        "\uf105",
                        "PinyinMeaningTest"
                );

        // Built before the ConstraintSet below clones the layout, so the clone includes the
        // constraints the row added.
        options.build(constraint);

        // Leaves dpToPx(80) under the scroll view so the Continue row does not cover the last
        // example.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraint);
        constraintSet.connect
                (
                        scroll.getId(),
                        ConstraintSet.BOTTOM,
                        constraint.getId(),
                        ConstraintSet.BOTTOM,
                        LayoutHelper.dpToPx(80,constraint)
                );
        constraintSet.applyTo(constraint);

        return v;
    }
}
