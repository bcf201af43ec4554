/*
 * Shows a one-time notice that the lesson-size choice now lives under Settings > Lesson Settings,
 * with a Continue link keyed "Flashcard". Creating the view stores the "Seen" flag and logs an
 * analytics event.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments;

import drawing.Utils;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.quiz.OptionList;
import app.storage.PrefsStore;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

import ui.TextLabel;

import analytics.Analytics;

public class SizeMovedToSettingsFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.size_moved_to_settings_fragment, container, false);

        // The flag is stored when the view is created, not when Continue is tapped, so leaving the
        // screen by any route still counts as seen; each time the view is re-created, it is
        // written and logged again.
        PrefsStore.putBoolean2("SizeMovedToSettings", "Seen", true);
        Analytics.logEvent("SizeMovedToSettings", "Seen");

        LinearLayout linearLayout = rootView.findViewById(R.id.linear_size_moved_to_settings);
        final ConstraintLayout constraintLayout = rootView.findViewById(R.id.linear_size_moved_to_settings_constraint);

        TextLabel title = new TextLabel("Lesson Size");
        title.gravity = Gravity.CENTER_HORIZONTAL;
        title.textSize = 25;
        title.margin.setAll(14);
        title.width = -1;

        // Utils.attachAndCreate receives the title as its first argument; the returned label is
        // then restyled and added.
        TextLabel label = Utils.attachAndCreate(title, linearLayout,"We've moved the lesson size choice to the lesson settings section. From the home screen, pick Settings > Lesson Settings > Lesson Size to change this setting.");

        label.gravity = Gravity.CENTER_HORIZONTAL;
        label.textSize = 20;
        label.margin.setAll(14);
        label.width = -1;
        label.addTo(linearLayout);

        OptionList ol = new OptionList();
        // The third argument is the key the link item is built with.
        ol.addLinkItem("Continue", "\uf105", "Flashcard");

        ol.build(constraintLayout);

        return rootView;
    }
}
