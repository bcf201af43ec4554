/*
 * Builds a screen inviting the user to join a group: a title, the description from
 * AppSettings.FacebookGroupDescription with linkify on, and a full-width Continue button wired to
 * the shared FACEBOOK_GROUP_CONTINUE listener. The title is added only when AppSettings.appName is
 * set, even though the title text does not use the name.
 */
package com.cyvalin.androidutils.Ads;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.ads.ActionClickListener;

import ui.ButtonBuilder;
import ui.TextLabel;
import ui.LayoutHelper;

import settings.AppSettings;

import app.signing.ApkSignatureVerifier;

public class JoinFacebookGroupFragment extends Fragment
{    
    public static final int DEFAULT_ACTION = 0;
    
    /**
     * Public and reassigned on every onCreateView, so it always refers to the button in the latest
     * view.
     */
    public ButtonBuilder continueOptionsLayout;
    
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R.layout.join_facebook_group_fragment, container, false);
        LinearLayout innerLayout = view.findViewById(spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R.id.linear_facebookgroup);
        int textMargin = 20;
        
        if(AppSettings.appName != null)
        {
            LayoutHelper.addTitle(innerLayout, "Join our Facebook Group!");
        }
        
        TextLabel textSet = new TextLabel(AppSettings.FacebookGroupDescription);
        // No top margin, so the description sits directly under the title; 20 on the other sides
        // matches the button's side margins.
        textSet.margin.set(textMargin, 0, textMargin, textMargin);
        textSet.gravity = Gravity.LEFT;
        textSet.textSize = 18;
        // Only the description is linkified; the button label is not.
        textSet.linkify = true;
        textSet.addTo(innerLayout);
        
        // Build the continue option box
        continueOptionsLayout = new ButtonBuilder();
        continueOptionsLayout.margin.set(textMargin, 5, textMargin, 5);
        continueOptionsLayout.padding.setAll(10);
        // -1 equals LayoutParams.MATCH_PARENT, so the button spans the layout.
        continueOptionsLayout.width = -1;
        {
            // Build the main banner
            {
                // Build the text for the banner
                textSet = new TextLabel("Continue");
                textSet.textColor = ApkSignatureVerifier.gridColorDark;
                continueOptionsLayout.children.add(textSet);
            }
        }
        // Set the action to take when the continue button is clicked
        continueOptionsLayout.setOnClickListener(ActionClickListener.FACEBOOK_GROUP_CONTINUE);
        
        // Added last, so the button appears below the description.
        continueOptionsLayout.addTo(innerLayout);
        
        
        // Return the inflated layout
        return view;
    }
    
}
