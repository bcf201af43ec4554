/*
 * Shows the Exam Mode settings screen: a heading, an explanation, a Back bar pinned under the
 * scrolling content, and a two-entry choice list. The preselected entry comes from the stored
 * "ExamMode"/"IsOn" flag read by isExamModeOn, which other code can also call statically.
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

import app.dialog.DialogActionClickListener;

import app.storage.PrefsStore;

import java.util.Arrays;
import java.util.List;

import app.quiz.ChoiceList;
import app.quiz.OptionList;

import ui.LayoutHelper;
import ui.TextLabel;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

public class ExamModeFragment extends Fragment {
	/**
	 * Kept in a field rather than a local, so the choice list can still be reached after
	 * onCreateView returns.
	 */
	public ChoiceList optionList;
	@Override
	public final View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.lesson_type_fragment, container, false);
		LinearLayout layout = view.findViewById(R.id.linear_Lesson_Type);
		ConstraintLayout layoutConstraint = view.findViewById(R.id.linear_Lesson_Type_constraint);
		ScrollView layoutScrollView = view.findViewById(R.id.linear_Lesson_Type_scroll);

		TextLabel text = new TextLabel("Exam Mode");
		text.gravity = Gravity.CENTER_HORIZONTAL;
		text.textSize = 25;
		text.margin.setAll(14);
		text.width = ViewGroup.LayoutParams.MATCH_PARENT;
		TextLabel text2 = Utils.attachAndCreate(text, layout, "Using exam mode will turn off the spaced repetition algorithm and show you a score at the end of each lesson.");
		text2.gravity = Gravity.CENTER_HORIZONTAL;
		text2.textSize = 20;
		text2.margin.setAll(14);
		text2.width = ViewGroup.LayoutParams.MATCH_PARENT;
		text2.addTo(layout);

		OptionList selectDelay= new OptionList();
		// The Back bar is bound to this fragment with DialogActionClickListener code 2.
		selectDelay.addClickItem("Back", "\uf104", new DialogActionClickListener(this, 2));
		selectDelay.build(layoutConstraint);
		// Keeps the scroll view's bottom dpToPx(80) above the parent's bottom, clear of the Back
		// bar. The connect call must stay between c and a.
		ConstraintSet constraintSet= new ConstraintSet();
		constraintSet.clone(layoutConstraint);
		constraintSet.connect(layoutScrollView.getId(), ConstraintSet.BOTTOM, layoutConstraint.getId(), ConstraintSet.BOTTOM, LayoutHelper.dpToPx( 80, layoutConstraint));
		constraintSet.applyTo(layoutConstraint);

		// Labels and descriptions are parallel lists matched by index. Index 0 means on and index
		// 1 means off, and the default selection below relies on that order.
		List<String> list= Arrays.asList("Exam mode on", "Exam mode off");
		List<String> description= Arrays.asList("The spaced repetition algorithm will be turned off and cards will be completely random. All answers in exam mode will not count towards spaced repetition scoring. You'll just get a score at the end of each lesson. This setting is good for testing friends, because answers given in exam mode will not count towards your known word status or spaced repetition scores. It's also good for occasionally testing yourself.", "Spaced repetition will be used and answers will count towards your known word status.");
		optionList= new ChoiceList(list, description);
		// Index 1 is "Exam mode off"
		int defaultSelected=0;
		// When nothing has been stored yet, isExamModeOn returns false, so defaultSelected becomes
		// 1 and "Exam mode off" is preselected.
		if(!isExamModeOn())
		{
			defaultSelected=1;
		}
		optionList.show(layout, defaultSelected);
		return view;
	}

	/**
	 * Reads the boolean saved under group "ExamMode", key "IsOn", defaulting to false. Being
	 * static, it needs no fragment instance.
	 */
	public static boolean isExamModeOn()
	{
		return PrefsStore.getBoolean2("ExamMode", "IsOn", false);
	}
}
