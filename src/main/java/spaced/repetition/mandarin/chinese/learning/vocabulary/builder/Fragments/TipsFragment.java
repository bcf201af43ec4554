/*
 * Shows a scrolling tips page: a title, a linkified intro from string resources and a Back link.
 * It also hands a DispatchRunnable and UiTask pair to AlertHelper.runAsync. The scroll view is
 * constrained to stop 80 dp above the bottom of the constraint layout. addProgressRow appends a
 * labelled row to the same tipsLayout, with a two-layer bar that fills in proportion to the score
 * field between a minimum and a maximum.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments;

import android.view.Gravity;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import app.model.DispatchRunnable;

import app.quiz.LayoutUtils;
import app.quiz.OptionList;

import ui.AlertHelper;
import ui.ButtonBuilder;
import ui.LayoutHelper;
import ui.TextLabel;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

import app.bridge.UiTask;

public class TipsFragment extends Fragment {

    /**
     * Read by addProgressRow; it stays 0 unless set before that call.
     */
    public int score;

    public static final int startIndex = 0;

    public LinearLayout tipsLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.tips_fragment, container, false);

        tipsLayout = view.findViewById(R.id.linear_tips);
        ScrollView scroll = view.findViewById(R.id.linear_tips_scroll);
        ConstraintLayout constraintTips = view.findViewById(R.id.linear_tips_constraint);

        LayoutHelper.addTitle(tipsLayout, "Tips");

        TextLabel tipsIntro = new TextLabel(w().getString(R.string.tipsIntro));
        tipsIntro.gravity = Gravity.CENTER_HORIZONTAL;
        tipsIntro.textSize = 18;
        tipsIntro.margin.setAll(14);
        tipsIntro.width = -1;
        tipsIntro.linkify = true;
        tipsIntro.addTo(tipsLayout);

        AlertHelper.runAsync(new DispatchRunnable(this, 9), new UiTask(this, 11), j());

        OptionList buttonLayout = new OptionList();
        buttonLayout.addLinkItem("Back", "\uf104", "Home");
        buttonLayout.build(constraintTips);

        // Cloned after the option list is built, so the set reflects whatever build added to
        // constraintTips. The scroll view's bottom is then tied to the parent's bottom with an 80
        // dp margin.
        ConstraintSet set = new ConstraintSet();
        set.clone(constraintTips);
        set.connect(scroll.getId(), ConstraintSet.BOTTOM, constraintTips.getId(), ConstraintSet.BOTTOM, LayoutHelper.dpToPx(80, constraintTips));
        set.applyTo(constraintTips);

        return view;
    }

    public final void addProgressRow(String leftText, String rightText, String barText, int minimum, int maximum) {
        ButtonBuilder buttonProgress = LayoutUtils.createRow(leftText, rightText, barText, true);
        buttonProgress.addTo(tipsLayout);
        ConstraintLayout layoutProgress = new ConstraintLayout(tipsLayout.getContext());
        layoutProgress.setId(View.generateViewId());
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        progressParams.setMargins(LayoutHelper.dpToPx(5, tipsLayout), LayoutHelper.dpToPx(7, tipsLayout), LayoutHelper.dpToPx(7, tipsLayout), LayoutHelper.dpToPx(7, tipsLayout));
        // Index 0 places the bar ahead of the row's existing children.
        buttonProgress.linearLayout.addView(layoutProgress, 0, progressParams);

        int layoutWidth = LayoutUtils.getAvailableWidth((Activity) m(), tipsLayout);

        // Fill the bar in proportion to the score above the minimum
        int finalEarned = score - minimum;
        // Clamps the earned amount to 0 through maximum - minimum. With minimum 100, maximum 300
        // and score 150 it is 50 of 200, so an 800 px width fills 200 px. Score 350 clamps to 200
        // and fills all 800 px.
        if (finalEarned < 0) {
            finalEarned = 0;
        }
        if (finalEarned > maximum - minimum) {
            finalEarned = maximum - minimum;
        }
        // When maximum equals minimum, 0f / 0f is NaN, which the int cast turns into 0, so the bar
        // stays empty.
        int startEarned = (int) (((float) finalEarned / (float) (maximum - minimum)) * layoutWidth);

        // The full-width track is added first, and the earned divider, in another colour, is added
        // after it.
        LayoutUtils.addDivider(layoutProgress, layoutWidth, Color.WHITE);
        LayoutUtils.addDivider(layoutProgress, startEarned, -14486238);
    }
}
