/*
 * Builds the colour theme screen in one of two modes, chosen by a stored FirstView flag that reads
 * as true when nothing has been saved. In first-view mode the title asks the user to choose, an
 * advice text is added, and the option list offers Next. Otherwise the screen shows a plain title
 * and a Back item. The three theme buttons come from createThemeOption, which marks the one
 * matching the stored Current theme (Light by default) and returns the button so the caller can
 * attach its listener.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments;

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

import app.storage.PrefsStore;

import app.ads.MenuClickListener;

import app.ads.SettingsClickListener;

import app.quiz.OptionList;

import app.dialog.MultiActionClickListener;
import app.dialog.ThemeLightClickListener;
import app.dialog.ThemeSyncClickListener;

import app.util.SupportUtils;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

import app.signing.ApkSignatureVerifier;

import ui.ButtonBuilder;
import ui.LayoutHelper;
import ui.TextLabel;

public class ColourThemeFragment extends Fragment
{
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        int spacing = 80;

        View v = inflater.inflate(R.layout.colour_theme_fragment, container, false);

        boolean firstView = PrefsStore.getBoolean2("ColourTheme", "FirstView", true);

        LinearLayout colourThemeLayout = (LinearLayout)v.findViewById(R.id.linear_colour_theme);
        ScrollView scrollView = (ScrollView)v.findViewById(R.id.linear_colour_theme_scroll);
        ConstraintLayout constraintLayout = (ConstraintLayout)v.findViewById(R.id.linear_colour_theme_constraint);

        //Create a titles text
        String title = "Colour Theme";

        if (firstView)
        {
            title = "Choose Your Colour Theme";
        }

        LayoutHelper.addTitle(colourThemeLayout, title);

        //Create an option for each of the themes
        String theme = PrefsStore.getString2("ColourTheme", "Current", "Light");

        // A button is highlighted only when its name equals the stored value exactly, so a stored
        // name other than these three leaves none selected.
        createThemeOption(colourThemeLayout, "\uf185", "Light", theme.equals("Light")).setOnClickListener(new MultiActionClickListener(this, 0));;
        createThemeOption(colourThemeLayout, "\uf186", "Dark", theme.equals("Dark")).setOnClickListener(new ThemeSyncClickListener(this, 0));;
        createThemeOption(colourThemeLayout, "\uf005", "Red", theme.equals("Red")).setOnClickListener(new MenuClickListener(this, 1));

        //Create an option list to navigate
        OptionList menu = new OptionList();

        if (firstView)
        {
            // The advice comes from a string resource and is only added on the first visit,
            // centred across the full row in gridColorLight.
            String colourText = this.w().getString(R.string.colourThemeAdvice);

            TextLabel label = new TextLabel(colourText);
            label.textSize = 20;
            label.margin.setAll(5);
            label.width = -1;
            label.gravity = Gravity.CENTER;
            label.textColor = ApkSignatureVerifier.gridColorLight;

            label.addTo(colourThemeLayout);

            menu.addClickItem("Next", "\uf105", SettingsClickListener.colourThemeListener);
        }
        else
        {
            menu.addClickItem("Back", "\uf104", ThemeLightClickListener.themeLightListener);
        }

        menu.build(constraintLayout);

        //Constraint the views
        ConstraintSet set = new ConstraintSet();
        set.clone(constraintLayout);
        // As on the other screens, side 4 is ConstraintSet.BOTTOM, so the scroll view's bottom
        // sits the spacing in dp above the parent's bottom.
        set.connect(scrollView.getId(), 4, constraintLayout.getId(), 4, LayoutHelper.dpToPx(spacing, constraintLayout));
        set.applyTo(constraintLayout);

        return v;
    }

    /**
     * Adds one horizontal theme button to themeLayout and returns it. Selection swaps both
     * colours: unselected buttons use accentColorDark behind GRAY_DARK text, and the selected one
     * uses GRAY_SHADE behind gridColorDark text.
     */
    public final ButtonBuilder createThemeOption(LinearLayout themeLayout, String icon, String name, boolean selected)
    {
        ButtonBuilder button = new ButtonBuilder();
        button.orientation = LinearLayout.HORIZONTAL;
        button.width = -1;
        button.cornerRadius = 10;

        button.margin.set(100, 5, 100, 5);
        button.padding.setAll(5);

        int color = ApkSignatureVerifier.accentColorDark;

        if (selected)
        {
            color = SupportUtils.GRAY_SHADE;
        }

        button.setBackgroundColor(color);

        TextLabel label = new TextLabel(name);
        label.textSize = 24;
        label.margin.setAll(5);
        label.width = -2;
        label.gravity = Gravity.LEFT;

        int col = SupportUtils.GRAY_DARK;

        if (selected)
        {
            col = ApkSignatureVerifier.gridColorDark;
        }

        label.textColor = col;

        TextLabel text = new TextLabel(icon);
        // The icon copies the name label's style, including the selected text colour. isIcon is
        // set afterwards, so only the icon uses the icon font.
        text.copyStyleFrom(label);
        text.isIcon = true;
        // The icon is added before the name so it comes first in the horizontal button, ahead of
        // the theme name.
        button.children.add(text); //order is important
        button.children.add(label);

        button.addTo(themeLayout);

        return button;
    }

    public static final int initialValue;

    static
    {
        initialValue = 0;
    }
}
