/*
 * Shows a notice about choosing several packs. It first records that the notice was viewed, then
 * adds an Info heading and the explanatory text to the linear layout. Last, it puts a Continue
 * link row on the constraint layout.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments;

import drawing.Utils;

import android.view.Gravity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

import app.storage.PrefsStore;

import app.quiz.OptionList;

import ui.TextLabel;

import navigation.ContinueAction;

public class MultiplePacksInfoFragment extends Fragment {
    @Override
    public final View onCreateView
            (
                    LayoutInflater inflater,
                    ViewGroup container,
                    Bundle savedInstanceState
            ) {
        View v = inflater.inflate
                (
                        R.layout.multiple_packs_info_fragment,
                        container,
                        false
                );

        // Written as soon as the view is created, before the user reads or taps anything. The flag
        // therefore becomes true even if the screen is left without pressing Continue.
        PrefsStore.putBoolean2("MultiplePacks","InfoMessageViewed",true);

        LinearLayout linear = v.findViewById(R.id.linear_Multiple_Packs);
        ConstraintLayout constraint = v.findViewById(R.id.linear_Multiple_Packs_constraint);

        TextLabel heading = new TextLabel("Info");
        heading.gravity = Gravity.CENTER_HORIZONTAL;
        heading.textSize = 25;
        heading.padding.setAll(14);
        heading.width = -1;

        // attachAndCreate takes the styled heading and returns the label for the long message.
        // That label gets its own size-20 style and is added to linear below.
        TextLabel label = Utils.attachAndCreate
                (
                        heading,
                        linear,
                        "You've selected multiple packs. The app will try to show you new words equally from all the packs you've chosen. If you're a beginner, it may be better to study easier packs on their own first, rather than mix easy and hard packs in the same lesson."
                );
        label.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        label.textSize = 20;
        label.padding.setAll(14);
        label.width = -1;
        label.addTo(linear);
        OptionList options = new OptionList();
        // Continue is a link item whose target comes from ContinueAction.create(), not from a
        // fixed name string like the other link rows.
        options.addLinkItem
                (
                        "Continue",
                        "\uf105",
                        ContinueAction.create()
                );

        // Built on the constraint layout, so the row is not part of linear's content.
        options.build(constraint);
        return v;
    }
}
