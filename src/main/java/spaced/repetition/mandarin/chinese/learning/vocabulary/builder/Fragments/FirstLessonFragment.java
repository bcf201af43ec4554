/*
 * Shows the level picker: a heading, a question, six levels with their HSK word counts, and a
 * Start bar pinned under the scrolling list. The list always opens on defaultLevel, and the Start
 * listener gets this fragment and can read the selection through the levelOptions field.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments;

import drawing.Utils;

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

import app.dialog.CardsBackListener;

import java.util.Arrays;
import java.util.List;

import app.quiz.ChoiceList;
import app.quiz.OptionList;

import ui.LayoutHelper;
import ui.TextLabel;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

public class FirstLessonFragment extends Fragment {
	public ChoiceList levelOptions;
	/**
	 * Index 0 in the level lists, which is "Beginner" with "HSK1 (150 words)".
	 */
	public final static int defaultLevel= 0;
		@Override
	public final View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.first_lesson_fragment, container, false);
		LinearLayout layout = view.findViewById(R.id.linear_first_lesson);
		ConstraintLayout layoutConstraint = view.findViewById(R.id.linear_first_lesson_constraint);
		ScrollView layoutScrollView = view.findViewById(R.id.linear_first_lesson_scroll);
		TextLabel text = new TextLabel("Select your level");
		text.gravity = Gravity.CENTER_HORIZONTAL;
		text.textSize = 25;
		text.margin.setAll(14);
		text.width = ViewGroup.LayoutParams.MATCH_PARENT;
		TextLabel text2 = Utils.attachAndCreate(text, layout, "How much Chinese do you already know?");
		text2.gravity = Gravity.CENTER_HORIZONTAL;
		text2.textSize = 20;
		text2.margin.setAll(14);
		text2.width = ViewGroup.LayoutParams.MATCH_PARENT;
		text2.addTo(layout);
		OptionList selectDelay= new OptionList();
		// Start uses the right-pointing glyph and CardsBackListener code 3, bound to this
		// fragment.
		selectDelay.addClickItem("Start", "\uf105", new CardsBackListener(this,3));
		selectDelay.build(layoutConstraint);
		ConstraintSet constraintSet= new ConstraintSet();
		constraintSet.clone(layoutConstraint);
		// Keeps the scroll view's bottom dpToPx(80) above the parent's bottom, clear of the
		// Start bar.
		constraintSet.connect(layoutScrollView.getId(), ConstraintSet.BOTTOM, layoutConstraint.getId(), ConstraintSet.BOTTOM, LayoutHelper.dpToPx( 80, layoutConstraint));
		constraintSet.applyTo(layoutConstraint);
		// Six labels and six descriptions paired by index. For example, index 2 shows
		// "Intermediate" with "HSK3 (600 words)". Adding a level means adding one entry to each
		// list at the same position.
		List<String> list= Arrays.asList("Beginner", "Upper Beginner", "Intermediate", "Upper Intermediate", "Advanced", "Upper Advanced");
		List<String> description= Arrays.asList("HSK1 (150 words)", "HSK2 (300 words)", "HSK3 (600 words)", "HSK4 (1200 words)", "HSK5 (2500 words)", "HSK6 (5000 words)");
		levelOptions= new ChoiceList(list, description);
		// No saved level is read, so each time the view is created the selection starts at
		// defaultLevel.
		levelOptions.show(layout, defaultLevel);
		return view;
	}
}
