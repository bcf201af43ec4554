/*
 * Builds the intro screen: a black-backed layout gets optional intro text and a banner from
 * AppSettings, then a full-width Start button whose click goes to ActionClickListener.INSTANCE.
 * Two delayed jobs may be scheduled: a UiTask when delayedStart is set, and a ClickLoop when the
 * launching intent has the test-loop action. When the Intro/Viewed preference is true, the built
 * content is hidden and control jumps to Home after a sign-in check.
 */
package com.cyvalin.androidutils.CommonFragments;

import android.view.Gravity;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.ads.ActionClickListener;
import app.bridge.UiTask;
import app.experiment.AppHelpers;
import app.signing.ApkSignatureVerifier;
import app.storage.ClickLoop;
import app.storage.GoogleAuthHelper;
import app.storage.PrefsStore;
import app.storage.ScreenNavigator;
import app.storage.ViewUtil;

import java.util.Random;

import ui.ButtonBuilder;
import ui.LayoutHelper;
import ui.TextLabel;

import settings.AppSettings;

public class IntroFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R.layout.intro_fragment, container, false);
        rootView.setBackgroundColor(ApkSignatureVerifier.blackColor);
        rootView.getRootView().setBackgroundColor(ApkSignatureVerifier.blackColor);
        LinearLayout linearLayout = rootView.findViewById(spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R.id.linear_intro);
        String text = AppSettings.IntroText;
        // Each optional block is skipped when its AppSettings value is null, so the button can be
        // the first child.
        if (text != null) {
            TextLabel textLabel6 = new TextLabel(text);
            textLabel6.textSize = 16;
            textLabel6.padding.setAll(20);
            textLabel6.gravity = Gravity.LEFT;
            textLabel6.height = 0;
            textLabel6.addTo(linearLayout);
        }
        String text2 = AppSettings.bannerText;
        if (text2 != null) {
            LayoutHelper.addBanner(linearLayout, text2);
        }
        ButtonBuilder build2 = new ButtonBuilder();
        build2.padding.setAll(10);
        build2.margin.setAll(20);
        build2.backgroundColor = ApkSignatureVerifier.surfaceColor;
        build2.width = ViewGroup.LayoutParams.MATCH_PARENT;
        TextLabel textLabel9 = new TextLabel("Start");
        textLabel9.textSize = 18;
        textLabel9.padding.setAll(5);
        textLabel9.gravity = Gravity.CENTER;
        textLabel9.textColor = ApkSignatureVerifier.gridColorDark;
        TextLabel textLabel10 = new TextLabel("\uf144");
        // Copying the Start label's style gives both icon labels the same size, padding, gravity
        // and colour before their own overrides.
        textLabel10.copyStyleFrom(textLabel9);
        textLabel10.isIcon = true;
        TextLabel textLabel11 = new TextLabel("\uf105");
        textLabel11.copyStyleFrom(textLabel10);
        // 21 is Gravity.RIGHT (5) | Gravity.CENTER_VERTICAL (16), replacing the CENTER copied from
        // the Start label.
        textLabel11.gravity = 21;
        textLabel11.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Children are added in display order: leading icon, the Start text, trailing icon.
        build2.children.add(textLabel10);
        build2.children.add(textLabel9);
        build2.children.add(textLabel11);
        build2.setOnClickListener(ActionClickListener.INSTANCE);
        build2.addTo(linearLayout);
        if (AppSettings.delayedStart) {
            // Runs 5000 ms after the view is created; scheduled before the Viewed check, so it is
            // still posted when the screen redirects to Home.
            new Handler().postDelayed(new UiTask(this, 2), 5000L);
        }
        Activity evCtx = j();
        Random appRandom = ViewUtil.random;
        // getIntent() may return null, in which case the test-loop branch is skipped.
        Intent intent = evCtx.getIntent();
        if (intent != null) {
            String action = intent.getAction();
            // Launched as a test loop: run the scenario with repeated delayed steps
            if (action != null && action.equals("com.google.intent.action.TEST_LOOP")) {
                Log.i("TestingLoopUtil", "Starting scenario " + intent.getIntExtra("scenario", 0));
                AppHelpers.assignTestGroup();
                Handler handler = new Handler();
                // A one-element array lets ClickLoop update a counter in place; it starts at 0 and
                // the first run is 10000 ms later.
                int[] clickCount = {0};
                handler.postDelayed(new ClickLoop(evCtx, clickCount, handler), 10000);
            }
        }
        // Defaults to false, so the intro stays visible until the Viewed flag is stored; INVISIBLE
        // hides the content but keeps its layout space.
        if (PrefsStore.getBoolean2("Intro", "Viewed", false)) {
            linearLayout.setVisibility(View.INVISIBLE);
            GoogleAuthHelper.checkSignIn(j());
            ScreenNavigator.navigateFull("Home", NavHostFragment.findNavController(this), false, false, false);
        }
        return rootView;
    }
}
