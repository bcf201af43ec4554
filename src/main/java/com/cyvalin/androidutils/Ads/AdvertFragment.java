/*
 * Shows a native ad, or a loading message when no ad is ready, together with a horizontal progress
 * bar and a Continue button, then starts an AdCountdownTimer over a duration read from Firebase
 * Remote Config. The static adLoadingText and nativeAdTemplate fields are reassigned on every
 * onCreateView, so code outside the class that reads them sees the views of the most recent
 * instance. The Continue button starts hidden and the progress bar visible. The timer is handed
 * this fragment, which gives it the public progress bar, button builder and duration fields.
 */
package com.cyvalin.androidutils.Ads;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.ads.nativetemplates.TemplateView;

import nativeads.AdTemplateStyle;

import app.ads.ActionClickListener;
import app.ads.AdCountdownTimer;
import app.ads.InterstitialAdLoader;

import ui.ButtonBuilder;
import ui.LayoutHelper;
import ui.TextLabel;

import settings.AppSettings;

import app.signing.ApkSignatureVerifier;

import analytics.Analytics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class AdvertFragment extends Fragment
{
    
    /**
     * Static, so one slot is shared by all instances and overwritten by the latest onCreateView;
     * it is the message shown instead of the ad when none is ready.
     */
    public static TextView adLoadingText;
    public static TemplateView nativeAdTemplate;
    
    public ButtonBuilder adOptionsLayout;
    public ProgressBar adProgressBar;
    public CountDownTimer adCountDownTimer;
    /**
     * Display length in milliseconds, read from remote config key AdDurationMs, and also the
     * progress bar maximum, so progress values are measured against it.
     */
    public int adDurationMs = 0;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R.layout.advert_fragment, container, false);
        final LinearLayout innerLayout = view.findViewById(spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R.id.linear_advert);
        nativeAdTemplate = view.findViewById(spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R.id.native_ad_template);
        adLoadingText = view.findViewById(spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R.id.advert_text_loading);
        
        LinearLayout.LayoutParams vparams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = LayoutHelper.dpToPx(25, view);
        vparams.leftMargin = margin;
        vparams.rightMargin = margin;
        vparams.topMargin = margin;
        vparams.bottomMargin = margin;
        // The horizontal style is needed for setMax and setProgress to draw a determinate bar; the
        // default ProgressBar style is an indeterminate spinner.
        adProgressBar = new
                ProgressBar(innerLayout.getContext(), null, android.R.attr.progressBarStyleHorizontal);

        // The bar is created in code rather than inflated, so it gets a unique id at runtime.
        adProgressBar.setId(View.generateViewId());
        // Doubles the drawn height of the bar without changing the height it takes in the layout.
        adProgressBar.setScaleY(2);
        
        // Converts 10dp to pixels for the current density; on a 2.0 density screen this is 20px on
        // each side.
        margin = LayoutHelper.dpToPx(10, innerLayout);
        vparams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        vparams.setMargins(margin, margin, margin, margin);
        innerLayout.addView(adProgressBar, vparams);
        
        // Now add the ad option buttons.
        adOptionsLayout = new ButtonBuilder();
        adOptionsLayout.padding.setAll(10);
        adOptionsLayout.margin.setAll(20);
        adOptionsLayout.backgroundColor = ApkSignatureVerifier.surfaceColor;
        // -1 equals LayoutParams.MATCH_PARENT, so the button spans the layout.
        adOptionsLayout.width = -1;
        
        TextLabel textSet = new TextLabel("Continue");
        textSet.textSize = 18;
        textSet.margin.setAll(5);
        textSet.gravity = Gravity.CENTER;
        textSet.textColor = ApkSignatureVerifier.gridColorDark;
        
        TextLabel icons = new TextLabel("\uF105");
        // The icon takes the size, margin and colour of the Continue label, then overrides gravity
        // so it sits at the right and vertically centred.
        icons.copyStyleFrom(textSet);
        icons.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        icons.width = -1;
        icons.isIcon = true;
        icons.textColor = ApkSignatureVerifier.gridColorDark;
        
        adOptionsLayout.children.add(textSet);
        adOptionsLayout.children.add(icons);
        // Clicks go to the shared ADVERT_CONTINUE listener instance, not to an object made per
        // fragment.
        adOptionsLayout.setOnClickListener(ActionClickListener.ADVERT_CONTINUE);
        adOptionsLayout.addTo(innerLayout);
        
        
        // Check that the ad unit key has been set
        if(AppSettings.AdUnitId == null)
        {
            // Thrown before any ad is shown or the timer starts, so with no ad unit id the view is
            // never returned.
            throw new IllegalArgumentException("AdvertFragment.AdUnitKey has not been set. Please create an ad unit in admob and set it.");
        }

        // Read how long the ad is shown from the remote config
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance(); 
        // getDouble returns 0 when the key has no value, which gives a zero-length countdown and a
        // progress maximum of 0; the cast truncates any fraction, e.g. 5000.7 becomes 5000.
        adDurationMs = (int)remoteConfig.getDouble("AdDurationMs"); 
        adProgressBar.setMax(adDurationMs);
        
        // A loaded ad is rendered in the template; otherwise the absence is logged to analytics
        // and the loading text takes its place.
        if(InterstitialAdLoader.isAdReady())
        {
            nativeAdTemplate.setVisibility(View.VISIBLE);
            adLoadingText.setVisibility(View.GONE);
            
            AdTemplateStyle styles = new AdTemplateStyle();
            nativeAdTemplate.setStyles(styles);
            
            // Relies on isAdReady() meaning that InterstitialAdLoader.interstitialAd holds a
            // loaded ad.
            nativeAdTemplate.setNativeAd(InterstitialAdLoader.interstitialAd);
        }
        else
        {
            Analytics.logEvent("AdvertFragment_ViewedWithoutAd", null);
            adLoadingText.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the template's space in the layout, so the bar and
            // button do not shift.
            nativeAdTemplate.setVisibility(View.INVISIBLE);
        }
        
        
        // Restart the countdown, hiding the option buttons and showing the progress bar.
        if(adCountDownTimer != null)
        {
            // An instance whose view is recreated still holds the timer from the previous
            // onCreateView; cancelling it stops two timers driving the same progress bar.
            adCountDownTimer.cancel();
        }
        
        adProgressBar.setProgress(0);

        // Ensure the buttons are not initially shown.
        adOptionsLayout.setVisibility(View.INVISIBLE);
        adProgressBar.setVisibility(View.VISIBLE);
        // CountDownTimer.start() returns the timer itself, so the field keeps the running timer
        // for the next cancel.
        adCountDownTimer = new AdCountdownTimer(this, adDurationMs).start();
        
        return view;
    }
    
}
