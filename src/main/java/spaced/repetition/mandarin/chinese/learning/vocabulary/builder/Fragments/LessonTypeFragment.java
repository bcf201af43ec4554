/*
 * Builds the lesson-type screen the same way the lesson-length screen is built. Heading and prompt
 * labels go in a scrolling linear layout, a Back row goes on the outer constraint layout, and a
 * ChoiceList of five test methods is kept in typeOptions. The stored LessonType/LastSelection int
 * picks the starting highlight. The static getSavedLessonType reads the same key, so other code
 * can get the chosen method without creating the fragment. Both reads use index 0, 'Multiple
 * choice', as their fallback.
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

import app.dialog.DialogActionClickListener;

import app.storage.PrefsStore;

import java.util.Arrays;
import java.util.List;

import app.quiz.ChoiceList;
import app.quiz.OptionList;

import ui.LayoutHelper;
import ui.TextLabel;

public class LessonTypeFragment extends Fragment {

    /**
     * Position in the choice list used when no type is stored; 0 is 'Multiple choice'.
     */
    static final public int defaultLessonType = 0;

    public ChoiceList typeOptions;

    @Override
    public final View onCreateView
            (
                    LayoutInflater inflater,
                    ViewGroup container,
                    Bundle savedInstanceState
            ) {
        View v = inflater.inflate
                (
                        R.layout.lesson_type_fragment,
                        container,
                        false
                );

        // These ids must exist in lesson_type_fragment, because findViewById returns null for an
        // id the layout lacks.
        LinearLayout linear = v.findViewById(R.id.linear_Lesson_Type);
        ConstraintLayout constraint = v.findViewById(R.id.linear_Lesson_Type_constraint);
        ScrollView scroll = v.findViewById(R.id.linear_Lesson_Type_scroll);
        //Populate linear layout with title

        TextLabel heading = new TextLabel("Lesson type");
        heading.gravity = Gravity.CENTER_HORIZONTAL;
        heading.textSize = 25;
        heading.padding.setAll(14);
        heading.width = -1;

        // attachAndCreate is handed the already-styled heading and returns the label for the
        // prompt text. That label is styled and added to linear separately below.
        TextLabel label = Utils.attachAndCreate
                (
                        heading,
                        linear,
                        "Choose the test method during lessons"
                );
        label.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        label.textSize = 20;
        label.padding.setAll(14);
        label.width = -1;
        label.addTo(linear);
        OptionList options = new OptionList();
        options.addClickItem
                (
                        "Back",
                        "\uf104",
                        new DialogActionClickListener(this, 4)
                );

        // Built before the ConstraintSet clones the layout, so the clone includes whatever
        // constraints build added.
        options.build(constraint);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraint);
        // The option row is added to the constraint layout, so the scroll view is pinned
        // dpToPx(80) above its bottom to stay clear of it.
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
                        "Multiple choice",
                        "Pinyin test",
                        "Meaning test",
                        "Pinyin and meaning test",
                        "Self Reporting"
                );

        // Paired with optionTitles by position. For example, index 3, 'Pinyin and meaning test',
        // is the entry that asks for both pinyin and one meaning to be typed. Keep both lists the
        // same length and order.
        List<String> optionDetails = Arrays.asList
                (
                        "Guess one of the four options correctly, alternate Chinese and english",
                        "Show the Chinese character and meaning, type the pinyin correctly",
                        "Show the Chinese character and pinyin, type one english meaning correctly",
                        "Show the Chinese character, type the pinyin and one english meaning correctly",
                        "Self assess whether you remembered the pinyin and meaning correctly"
                );

        typeOptions = new ChoiceList(optionTitles,optionDetails);

        // The literal fallback 0 equals defaultLessonType, so when the fallback is used, this
        // highlight and getSavedLessonType agree on the same entry.
        int lastSelection =
                PrefsStore.getInt2
                        (
                                "LessonType",
                                "LastSelection",
                                0
                        );

        // Shown after the prompt label, so the five choices come below it in linear.
        typeOptions.show(linear,lastSelection);

        return v;
    }

    /**
     * Static read of the same LessonType/LastSelection key the screen uses for its highlight. The
     * result is therefore a position in the five titles above; for example, 2 means 'Meaning
     * test'. It falls back to defaultLessonType.
     */
    static public int getSavedLessonType()
    {
        return
                PrefsStore.getInt2
                        (
                                "LessonType",
                                "LastSelection",
                                defaultLessonType
                        );
    }
}
