/*
 * Builds the privacy policy screen: an optional banner from AppSettings.bannerText, then a
 * full-width Back button whose click goes through BackClickListener to
 * ScreenNavigator.navigateBack.
 */
package com.cyvalin.androidutils.CommonFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.signing.ApkSignatureVerifier;

import ui.ButtonBuilder;
import ui.LayoutHelper;
import ui.TextLabel;

import settings.AppSettings;

public class PrivacyPolicyFragment extends Fragment {

    // Lifecycle callback that only marks itself as called
    @Override
    public final void D() {
        // Only delegates to the superclass; nothing is added here.
        super.D();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R.layout.privacy_policy_fragment, container, false);
        LinearLayout linearLayout = inflate.findViewById(spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R.id.linear_privacy);
        String charSequence = AppSettings.bannerText;
        // With no banner text configured, the Back button is the first child of the layout.
        if (charSequence != null) {
            LayoutHelper.addBanner(linearLayout, charSequence);
        }
        ButtonBuilder build = new ButtonBuilder();
        build.padding.setAll(10);
        build.margin.setAll(20);
        build.backgroundColor = ApkSignatureVerifier.surfaceColor;
        build.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The Back label is styled first so the icon label can copy its colour, size and padding.
        TextLabel textLabel1 = new TextLabel("Back");
        textLabel1.textColor = ApkSignatureVerifier.gridColorDark;
        textLabel1.textSize = 18;
        textLabel1.padding.setAll(5);
        TextLabel textLabel = new TextLabel("\uf104");
        textLabel.copyStyleFrom(textLabel1);
        textLabel.isIcon = true;
        // Added icon first so the icon sits before the Back text.
        build.children.add(textLabel);
        build.children.add(textLabel1);
        // A new listener per build; it holds no state, so one per button is enough.
        build.setOnClickListener(new BackClickListener());
        build.addTo(linearLayout);
        return inflate;
    }
}
