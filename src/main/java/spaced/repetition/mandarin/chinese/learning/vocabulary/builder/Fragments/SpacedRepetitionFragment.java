/*
 * Builds the spaced repetition settings screen: title, a question, a Back item and a three-choice
 * ChoiceList for the review delay. The preselected choice comes from the
 * "SpacedRepetition"/"Delay" preference, whose value is used as the index into the choice list.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import app.dialog.SettingsOptionClickListener;
import app.quiz.ChoiceList;
import app.quiz.OptionList;
import app.storage.PrefsStore;

import java.util.Arrays;
import java.util.List;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

import ui.LayoutHelper;
import ui.TextLabel;

public class SpacedRepetitionFragment extends Fragment {
    /**
     * Kept in a public field so code outside onCreateView can reach the list after it is shown.
     */
    public ChoiceList delaySelector;

    public SpacedRepetitionFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.spaced_repetition_fragment, container, false);

        LinearLayout linearLayout = rootview.findViewById(R.id.linear_spaced_repetition);
        ScrollView scrollView = rootview.findViewById(R.id.linear_spaced_repetition_scroll);
        final ConstraintLayout constraintLayout = rootview.findViewById(R.id.linear_spaced_repetition_constraint);

        LayoutHelper.addTitle(linearLayout, "Spaced Repetition Settings");

        TextLabel label = new TextLabel("Do you prefer to see lots of new cards, or revise cards you already know?");
        label.gravity = Gravity.CENTER_HORIZONTAL;
        label.textSize = 20;
        label.margin.setAll(14);
        label.width = -1;
        label.addTo(linearLayout);

        OptionList ol = new OptionList();
        // The Back listener is built with this fragment and the code 4.
        ol.addClickItem("Back", "\uf104", new SettingsOptionClickListener(this, 4));
        ol.build(constraintLayout);

        ConstraintSet cs = new ConstraintSet();
        cs.clone(constraintLayout);

        cs.connect(scrollView.getId(),
                ConstraintSet.BOTTOM, constraintLayout.getId(), ConstraintSet.BOTTOM, LayoutHelper.dpToPx(80, constraintLayout));

        cs.applyTo(constraintLayout);

        // Items and descriptions are parallel lists indexed 0 to 2: 0 is "More old cards", 1 is
        // "Medium", 2 is "More new cards"; reordering one list without the other would mismatch
        // labels and descriptions.
        List<String> delayItems = Arrays.asList("More old cards", "Medium", "More new cards");
        List<String> delayDescriptions = Arrays.asList("Revise more cards I already know", "Balanced",
                "Correctly guessed cards take longer to appear again");

        delaySelector = new ChoiceList(delayItems, delayDescriptions);

        // With no stored value the default 1 preselects "Medium".
        int initialDelay = PrefsStore.getInt2("SpacedRepetition", "Delay", 1);

        delaySelector.show(linearLayout, initialDelay);

        return rootview;
    }
}
