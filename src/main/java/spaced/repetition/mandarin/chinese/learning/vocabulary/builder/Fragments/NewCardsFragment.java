/*
 * Builds the new-words setting screen. It adds a title via LayoutHelper.addTitle, a question
 * label, a Back row on the constraint layout, and a two-entry ChoiceList stored in newCardOptions.
 * Unlike the int-backed setting screens, the stored value here is a boolean at NewWords/Always.
 * That boolean is turned into a list position for the starting highlight.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments;

import android.view.Gravity;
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

import app.dialog.CardsBackListener;

import app.storage.PrefsStore;

import java.util.Arrays;
import java.util.List;

import app.quiz.ChoiceList;
import app.quiz.OptionList;

import ui.LayoutHelper;
import ui.TextLabel;

public class NewCardsFragment extends Fragment {

    public ChoiceList newCardOptions;

    @Override
    public final View onCreateView
            (
                    LayoutInflater inflater,
                    ViewGroup container,
                    Bundle savedInstanceState
            ) {
        View v = inflater.inflate
                (
                        R.layout.new_cards_fragment,
                        container,
                        false
                );

        // These ids must exist in new_cards_fragment, because findViewById returns null for an id
        // the layout lacks.
        LinearLayout linear = v.findViewById(R.id.linear_new_cards);
        ScrollView scroll = v.findViewById(R.id.linear_new_cards_scroll);
        ConstraintLayout constraint = v.findViewById(R.id.linear_new_cards_constraint);
        //Populate linear layout with title

        LayoutHelper.addTitle
                (
                        linear,
                        "New Words"
                );
        // The heading already comes from addTitle, so this prompt is a plain TextLabel added
        // straight to linear, not built through attachAndCreate.
        TextLabel addedByYouLabel = new TextLabel("When should new words be shown?");
        addedByYouLabel.gravity = Gravity.CENTER_HORIZONTAL;
        addedByYouLabel.textSize = 20;
        addedByYouLabel.padding.setAll(14);
        addedByYouLabel.width = -1;
        addedByYouLabel.addTo(linear);
        OptionList options = new OptionList();
        // Back uses CardsBackListener with this fragment, where the other setting screens use
        // their own listener types.
        options.addClickItem
                (
                        "Back",
                        "\uf104",
                        new CardsBackListener(this, 5)
                );

        options.build(constraint);

        // Keeps the scroll view dpToPx(80) above the bottom so the Back row built on the same
        // layout does not overlap it.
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

        //Set option list
        List<String> optionTitles = Arrays.asList
                (
                        "Always",
                        "Only if no words to review"
                );

        // Paired with optionTitles by position: index 0 explains 'Always' and index 1 explains
        // 'Only if no words to review'.
        List<String> optionDetails = Arrays.asList
                (
                        "Show a mixture of new words and words to review. New words are less common if you have more words to review.",
                        "Never show new words if I have any words to review"
                );

        newCardOptions = new ChoiceList(optionTitles,optionDetails);

        // Maps the boolean to a position. true, which is also the fallback, gives 0 ('Always');
        // false gives 1 ('Only if no words to review'). The order of optionTitles must stay in
        // step with this mapping.
        int lastSelection =
                PrefsStore.getBoolean2
                        (
                                "NewWords",
                                "Always",
                                true
                        ) ? 0 : 1;

        // Shown after the prompt, so both choices come below it in linear.
        newCardOptions.show(linear,lastSelection);

        return v;
    }
}
