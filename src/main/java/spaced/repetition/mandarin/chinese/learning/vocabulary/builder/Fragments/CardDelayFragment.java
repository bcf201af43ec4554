/*
 * Builds the settings screen for the pause after a correct answer. A title and a prompt go into
 * the scrolling layout, and a Back item goes into the bottom option list. A three-way choice list
 * is then shown with the stored preference preselected. The choice list is kept in a public field,
 * and the Back listener receives this fragment.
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

import app.storage.PrefsStore;

import java.util.Arrays;
import java.util.List;

import app.quiz.ChoiceList;
import app.quiz.OptionList;

import app.dialog.SettingsOptionClickListener;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

import ui.LayoutHelper;
import ui.TextLabel;

public class CardDelayFragment extends Fragment
{
    public ChoiceList delayChoice;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.card_delay_fragment, container, false);

        int spacing = 80;

        LinearLayout delayLayout = (LinearLayout)v.findViewById(R.id.linear_card_delay);
        ScrollView scrollView = (ScrollView)v.findViewById(R.id.linear_card_delay_scroll);
        ConstraintLayout constraintLayout = (ConstraintLayout)v.findViewById(R.id.linear_card_delay_constraint);

        //Create the title and text
        LayoutHelper.addTitle(delayLayout, "Delay Between Cards");

        TextLabel delayText = new TextLabel("After a correct answer, how long to wait before showing the next card?");
        delayText.gravity = Gravity.CENTER_HORIZONTAL;
        delayText.textSize = 20;
        delayText.margin.setAll(14);
        delayText.width = -1;
        delayText.addTo(delayLayout);

        //Create an option list to navigate
        OptionList menu = new OptionList();
        menu.addClickItem("Back", "\uf104", new SettingsOptionClickListener(this, 0));
        menu.build(constraintLayout);

        //Constraint the views
        ConstraintSet set = new ConstraintSet();
        set.clone(constraintLayout);
        // Side 4 is ConstraintSet.BOTTOM, so the scroll view's bottom is tied to the parent's
        // bottom with the 80 dp spacing converted to pixels. The clone step has to come first so
        // the layout's existing constraints are kept when applyTo runs.
        set.connect(scrollView.getId(), 4, constraintLayout.getId(), 4, LayoutHelper.dpToPx(spacing, constraintLayout));
        set.applyTo(constraintLayout);

        //Create a choice list, and restore any preference the user already has made
        List<String> options = Arrays.asList("Short", "Medium", "Long");
        // This list pairs with options by position, so Short goes with 0.75 seconds and Long with
        // 2.5 seconds. The two lists need to keep the same order and length.
        List<String> shortics = Arrays.asList("0.75 seconds", "1.5 seconds", "2.5 seconds");

        delayChoice = new ChoiceList(options, shortics);

        // When nothing has been stored under this key, the value falls back to 1.
        int initial = PrefsStore.getInt2("CardDelay", "Delay", 1);
        delayChoice.show(delayLayout, initial);

        return v;
    }
}
