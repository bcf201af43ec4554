/*
 * Builds the pack-selection screen. It puts a heading and a subtitle label in boxContainer and a
 * Start Lesson row on the constraint layout. It then calls AlertHelper.runAsync with two task
 * objects that each receive this fragment. Views and data slots are public fields, so holders of
 * the fragment can reach them after onCreateView returns. applyToggleStyle switches one pack
 * button and its labels between the selected and unselected looks.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments;

import drawing.Utils;

import android.view.Gravity;
import android.app.Dialog;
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

import app.data.Category;
import app.data.Pack;

import java.util.List;

import ui.AlertHelper;
import ui.ButtonBuilder;
import ui.TextLabel;
import ui.LayoutHelper;

import app.bridge.UiTask;
import app.bridge.UiTaskRunnable;

import app.dialog.SettingsOptionClickListener;

import app.quiz.OptionList;

import app.util.SupportUtils;
import app.signing.ApkSignatureVerifier;

public class NewSelectPacksFragment extends Fragment
{

    static final public int defaultMode = 0;

    /**
     * Assigned in onCreateView and returned from it; null before that.
     */
    public View rootView;

    public List<Pack> packItems;
    public List<Category> categoryList;
    public int[] packIds;

    public int packWidth = 140;
    public int packHeight = 40;

    public TextLabel lessonTitle;
    public int selectionCount;

    public Dialog dialog;
    public LinearLayout boxContainer;

    @Override
    public final View onCreateView
            (
                    LayoutInflater inflater,
                    ViewGroup container,
                    Bundle savedInstanceState
            ) {
        rootView = inflater.inflate
                (
                        R.layout.new_select_packs_fragment,
                        container,
                        false
                );

        // Stored in a field, unlike the locals on the other setting screens, so it stays reachable
        // after onCreateView.
        boxContainer = rootView.findViewById(R.id.linear_new_select_packs);
        ConstraintLayout constraint = rootView.findViewById(R.id.linear_new_select_packs_constraint);
        ScrollView scroll = rootView.findViewById(R.id.linear_new_select_packs_scroll);
        //Populate linear layout with title

        TextLabel heading = new TextLabel("What do you want to learn today?");
        heading.gravity = Gravity.CENTER_HORIZONTAL;
        heading.textSize = 25;
        heading.padding.setAll(14);
        heading.width = -1;

        // Kept in a field so its text can be set after the view is built; it is styled and added
        // to boxContainer below.
        lessonTitle = Utils.attachAndCreate
                (
                        heading,
                        boxContainer,
                        ""
                );
        lessonTitle.gravity = Gravity.CENTER_HORIZONTAL;
        lessonTitle.textSize = 20;
        lessonTitle.padding.setAll(14);
        // Runs after setAll(14), so only the top padding drops to 5 and the other three sides stay
        // 14. Swapping the two lines would leave all four sides at 14.
        lessonTitle.padding.top = 5;
        lessonTitle.width = -1;
        lessonTitle.addTo(boxContainer);

        OptionList options = new OptionList();
        options.addClickItem
                (
                        "Start Lesson",
                        "\uf105",
                        new SettingsOptionClickListener(this, 3)
                );
        options.build(constraint);

        // Cloned after options.build so the current constraints are kept. It then leaves
        // dpToPx(80) under the scroll view for the button row.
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

        // Started only after the labels, the Start Lesson row and the constraints are in place;
        // rootView is returned right after this call.
        AlertHelper.runAsync
                (
                    new UiTask(this, 8),
                    new UiTaskRunnable(this, 5),
                    j()
                );

        return rootView;
    }

    /**
     * Styles one pack toggle from a single flag. With selected true: GRAY_SHADE background, a
     * width-3 border in accentColorLight, gridColorDark text on five labels, and packUnselected
     * VISIBLE. With false: accentColorDark background, a width-1 SHADOW_ALPHA border, GRAY_DARK
     * text and packUnselected INVISIBLE. INVISIBLE, unlike GONE, keeps that label's space, so the
     * row does not shift when toggled.
     */
    public final void applyToggleStyle
            (
                    ButtonBuilder toggleButton,
                    TextLabel button,
                    TextLabel newButton,
                    TextLabel deselectButton,
                    TextLabel packCount,
                    TextLabel packsSelected,
                    TextLabel packUnselected,
                    boolean selected
            ) {

        toggleButton.setBackgroundColor(selected ? SupportUtils.GRAY_SHADE : ApkSignatureVerifier.accentColorDark);
        toggleButton.setBorderWidth(selected ? 3 : 1);
        toggleButton.setBorderColor(selected ?  ApkSignatureVerifier.accentColorLight: SupportUtils.SHADOW_ALPHA);

        button.setTextColor(selected ? ApkSignatureVerifier.gridColorDark : SupportUtils.GRAY_DARK);
        newButton.setTextColor(selected ? ApkSignatureVerifier.gridColorDark : SupportUtils.GRAY_DARK);
        deselectButton.setTextColor(selected ? ApkSignatureVerifier.gridColorDark : SupportUtils.GRAY_DARK);
        packCount.setTextColor(selected ? ApkSignatureVerifier.gridColorDark : SupportUtils.GRAY_DARK);
        packsSelected.setTextColor(selected ? ApkSignatureVerifier.gridColorDark : SupportUtils.GRAY_DARK);
        packUnselected.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
