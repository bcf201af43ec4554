/*
 * Builds the lesson-length screen. It inflates lesson_size_fragment, adds a heading and a question
 * to the scrolling linear layout, builds a Back row on the constraint layout, and then shows four
 * length choices. The ChoiceList is kept in the public sizeOptions field, which is assigned only
 * in onCreateView and so stays null until the view has been created. The starting highlight comes
 * from the stored LessonSize/LastSelection int.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments;

import drawing.Utils;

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

import app.storage.PrefsStore;

import app.study.ChoiceClickListener;

import java.util.Arrays;
import java.util.List;

import app.quiz.ChoiceList;
import app.quiz.OptionList;

import ui.LayoutHelper;
import ui.TextLabel;

public class LessonSizeFragment extends Fragment {

    /**
     * Static, so one value is shared by every instance of this fragment. Its starting 25 matches
     * the card count in the 'Short lesson' detail text below.
     */
    static public int lessonSize = 25;

    public ChoiceList sizeOptions;

    @Override
    public final View onCreateView
            (
                    LayoutInflater inflater,
                    ViewGroup container,
                    Bundle savedInstanceState
            ) {
        View v = inflater.inflate
                (
                        R.layout.lesson_size_fragment,
                        container,
                        false
                );

        // These ids must exist in lesson_size_fragment, because findViewById returns null for an
        // id the layout lacks.
        LinearLayout linear = v.findViewById(R.id.linear_Lesson_Size);
        ConstraintLayout constraint = v.findViewById(R.id.linear_Lesson_Size_constraint);
        ScrollView scroll = v.findViewById(R.id.linear_Lesson_Size_scroll);
        //Populate linear layout with title

        TextLabel heading = new TextLabel("Lesson length");
        // heading is styled before it is handed to attachAndCreate. The label returned for the
        // question gets its own, smaller style (20 against 25). A width of -1 is the value of
        // MATCH_PARENT in Android layout params.
        heading.gravity = Gravity.CENTER_HORIZONTAL;
        heading.textSize = 25;
        heading.padding.setAll(14);
        heading.width = -1;

        TextLabel title = Utils.attachAndCreate
                (
                        heading,
                        linear,
                        "How long do you want to study for?"
                );
        title.gravity = Gravity.CENTER_HORIZONTAL;
        title.textSize = 20;
        title.padding.setAll(14);
        title.width = -1;
        title.addTo(linear);
        OptionList options = new OptionList();
        // The Back row is built on the constraint layout, not inside linear, so it is not part of
        // the scrolling content.
        options.addClickItem
                (
                        "Back",
                        "\uf104",
                        new ChoiceClickListener(this, 1)
                );

        options.build(constraint);

        // The set is cloned after options.build, so it starts from the layout as it is now. It
        // then reserves dpToPx(80) under the scroll view so the option row does not cover the
        // last choices.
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
                        "Tiny lesson",
                        "Short lesson",
                        "Medium lesson",
                        "Long lesson"
                );

        // Paired with optionTitles by position. Index 0 is 'Tiny lesson' with '10 cards', up to
        // index 3, 'Long lesson' with '100 cards'. Both lists must keep the same length and order.
        List<String> optionDetails = Arrays.asList
                (
                        "10 cards (about 1 minute)",
                        "25 cards (2 - 3 minutes)",
                        "50 cards (about 5 minutes)",
                        "100 cards (about 10 minutes)"
                );

        sizeOptions = new ChoiceList(optionTitles, optionDetails);

        // Reads the two-part key LessonSize/LastSelection, with 1 as the third argument. Index 1
        // is 'Short lesson' (25 cards), the same count as lessonSize's starting value.
        int lastSelection =
                PrefsStore.getInt2
                        (
                                "LessonSize",
                                "LastSelection",
                                1
                        );

        // Called after both labels are added, so the choices come below them in linear.
        sizeOptions.show(linear,lastSelection);

        return v;
    }
}
