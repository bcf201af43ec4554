/*
 * Shows the lesson settings menu: a title, a row for each settings screen, and a Back bar pinned
 * below the scrolling list. Each row is a label, a glyph and a target name passed to
 * RowFactory.createRow. Two rows appear only when AppSettings.extraFeatures is set.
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

import app.dialog.AboutClickListener;

import app.quiz.OptionList;
import app.quiz.RowFactory;

import ui.LayoutHelper;

import settings.AppSettings;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

public class LessonSettingsFragment extends Fragment {
	public final static int defaultSetting= 0;
	@Override
	public final View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle bundle) {
		View view = inflater.inflate(R.layout.lesson_settings_fragment, container, false);
		LinearLayout linearLayout = view.findViewById(R.id.linear_lesson_settings);
		ScrollView layoutScrollView = view.findViewById(R.id.linear_lesson_settings_scroll);
		ConstraintLayout layoutConstraint = view.findViewById(R.id.linear_lesson_settings_constraint);


		// The title is added first, so it sits above every row in the scrolling layout.
		LayoutHelper.addTitle(linearLayout, "Lesson Settings");

		// Without extraFeatures the menu has four rows, from Lesson Size to New Words. With it,
		// Lesson Type and Exam Mode are added first, making six rows.
		if(AppSettings.extraFeatures)
		{
			RowFactory.createRow(linearLayout, "Lesson Type", "\uf013", "LessonType");
			RowFactory.createRow(linearLayout, "Exam Mode", "\uf46d", "ExamMode");
		}

		RowFactory.createRow(linearLayout, "Lesson Size", "\uf518", "LessonSize");
		// Card Delay and Spaced Repetition Delay use the same clock glyph, so only their labels
		// and target names tell them apart.
		RowFactory.createRow(linearLayout, "Card Delay", "\uf017", "CardDelay");
		RowFactory.createRow(linearLayout, "Spaced Repetition Delay", "\uf017", "SpacedRepetition");
		RowFactory.createRow(linearLayout, "New Words", "\uf559", "NewCards");

		OptionList selectDelay= new OptionList();
		// Uses the shared AboutClickListener.settingsListener listener rather than one bound to this
		// fragment.
		selectDelay.addClickItem("Back", "\uf104", AboutClickListener.settingsListener);
		selectDelay.build(layoutConstraint);
		// Keeps the scroll view's bottom dpToPx(80) above the parent's bottom, clear of the Back
		// bar. The connect call must stay between c and a.
		ConstraintSet constraintSet= new ConstraintSet();
		constraintSet.clone(layoutConstraint);
		constraintSet.connect(layoutScrollView.getId(), ConstraintSet.BOTTOM, layoutConstraint.getId(), ConstraintSet.BOTTOM, LayoutHelper.dpToPx( 80, layoutConstraint));
		constraintSet.applyTo(layoutConstraint);

		return view;
	}

}
