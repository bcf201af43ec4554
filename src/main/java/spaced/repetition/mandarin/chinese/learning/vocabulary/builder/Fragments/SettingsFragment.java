/*
 * Builds the settings menu as a vertical list: title, version label, navigation rows, purchase
 * rows for non-pro users, an About row and a Home link. RowFactory creates each row from a title,
 * an icon string and a key string. Test devices get an extra label and an extra row. The two
 * purchase rows are kept in fields so their visibility can be set after the list is built.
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

import ads.AppState;

import app.quiz.OptionList;
import app.quiz.RowFactory;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

import ui.ButtonBuilder;
import ui.LayoutHelper;
import ui.TextLabel;

import settings.AppSettings;

public class SettingsFragment extends Fragment {
    public ButtonBuilder unlockProButton;
    public ButtonBuilder buyProButton;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them, for
     * example after a configuration change.
     */
    public SettingsFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.settings_fragment, container, false);

        LinearLayout linearLayout = rootView.findViewById(R.id.linear_settings);
        ScrollView scrollView = rootView.findViewById(R.id.linear_settings_scroll);
        final ConstraintLayout constraintLayout = rootView.findViewById(R.id.linear_settings_constraint);

        LayoutHelper.addTitle(linearLayout, "Settings");

        // The style set on this label is reused by the test-device label through copyStyleFrom.
        TextLabel copyright = new TextLabel("Version 1.154");
        copyright.gravity = Gravity.CENTER_HORIZONTAL;
        copyright.textSize = 18;
        copyright.margin.setAll(5);
        copyright.width = -1;
        copyright.addTo(linearLayout);

        if(AppSettings.isTestDevice) {
            TextLabel copyright2 = new TextLabel("Test Device");
            copyright2.copyStyleFrom(copyright);
            copyright2.addTo(linearLayout);
        }

        // The fourth argument is the key string that RowFactory receives for the row.
        RowFactory.createRow(linearLayout, "Colour Theme", "\uf1fc", "ColourTheme");
        RowFactory.createRow(linearLayout, "Lesson Settings", "\uf518", "LessonSettings");
        RowFactory.createRow(linearLayout, "Cloud Sync", "\uf382", "Sync");

        if(AppSettings.isTestDevice) {
            RowFactory.createRow(linearLayout, "New Select Packs", "\uf013", "SelectPacksNew");
        }

        // For non-pro users the Unlock row is always added, while the Buy row is added only when
        // the store is available; AppState.screen is set to "Home" just before the Buy row is
        // created.
        if (!AppSettings.isPro) {
            if(!AppSettings.storeUnavailable) {

                AppState.screen = "Home";
                buyProButton = RowFactory.createRowWithAction(linearLayout, "Buy Pro Version", "\uf005", "Buy Paid Version", null);
            }

            unlockProButton = RowFactory.createRowWithAction(linearLayout, "Unlock Pro Version", "\uf3c1", "Unlock Paid Version", null);
        }

        RowFactory.createRow(linearLayout, "About", "\uf05a", "About");

        OptionList ol = new OptionList();
        ol.addLinkItem("Home", "\uf104", "Home");
        ol.build(constraintLayout);

        ConstraintSet cs = new ConstraintSet();
        cs.clone(constraintLayout);

        cs.connect(scrollView.getId(),
                ConstraintSet.BOTTOM, constraintLayout.getId(), ConstraintSet.BOTTOM, LayoutHelper.dpToPx(80, constraintLayout));

        cs.applyTo(constraintLayout);

        // Both rows exist only when isPro was false and storeUnavailable was false, so with
        // unchanged flags this branch sets both to VISIBLE; in every other case, at least one
        // field is null and this step is skipped.
        if(unlockProButton != null && buyProButton != null) {
            unlockProButton.setVisibility(AppSettings.isPro ? View.GONE : View.VISIBLE);
            buyProButton.setVisibility(AppSettings.isPro ? View.GONE : View.VISIBLE);
        }

        return rootView;
    }
}
