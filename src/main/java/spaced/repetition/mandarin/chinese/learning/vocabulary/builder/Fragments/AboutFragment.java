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

import app.dialog.AboutClickListener;

import app.quiz.OptionList;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

import ui.LayoutHelper;
import ui.TextLabel;

import settings.AppSettings;

/**
 * Settings screen showing the version, the about text and a Back option pinned below the scrolling
 * content.
 */
public class AboutFragment extends Fragment
{
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.about_fragment, container, false);

        int spacing = 80;

        LinearLayout aboutLayout = (LinearLayout)v.findViewById(R.id.linear_about);
        ScrollView scrollView = (ScrollView)v.findViewById(R.id.linear_about_scroll);
        ConstraintLayout constraintLayout = (ConstraintLayout)v.findViewById(R.id.linear_about_constraint);

        //Create the title and texts
        LayoutHelper.addTitle(aboutLayout, "About");

        TextLabel version = new TextLabel("Version 1.154");
        version.gravity = Gravity.CENTER_HORIZONTAL;
        version.textSize = 18;
        version.margin.setAll(5);
        version.width = -1;
        version.addTo(aboutLayout);

        if (AppSettings.isTestDevice)
        {
            TextLabel testDevice = new TextLabel("Test Device");
            // The test-device label copies the version label's style as it stands here, so style
            // changes to version must come before this line. It is shown only when
            // AppSettings.isTestDevice is set.
            testDevice.copyStyleFrom(version);
            testDevice.addTo(aboutLayout);
        }

        String text = w().getString(R.string.aboutText);

        TextLabel aboutText = new TextLabel(text);
        aboutText.gravity = Gravity.CENTER_HORIZONTAL;
        aboutText.textSize = 20;
        aboutText.margin.setAll(14);
        aboutText.width = -1;
        // The about text comes from a string resource, and linkify lets links inside it
        // respond to taps.
        aboutText.linkify = true;
        aboutText.addTo(aboutLayout);

        //Create an option list to navigate
        OptionList menu = new OptionList();
        menu.addClickItem("Back", "\uf104", AboutClickListener.settingsListener);
        menu.build(constraintLayout);

        //Constraint the views
        ConstraintSet set = new ConstraintSet();
        // clone snapshots the layout's constraints after the menu has been added. Only the scroll
        // view's bottom is changed, and nothing takes effect until applyTo.
        set.clone(constraintLayout);
        // Side 4 is ConstraintSet.BOTTOM. The scroll view ends 80 dp above the parent's bottom,
        // which leaves that strip for the option list added above.
        set.connect(scrollView.getId(), 4, constraintLayout.getId(), 4, LayoutHelper.dpToPx(spacing, constraintLayout));
        set.applyTo(constraintLayout);

        return v;
    }

    public static final int initialValue;

    static
    {
        initialValue = 0;
    }
}
