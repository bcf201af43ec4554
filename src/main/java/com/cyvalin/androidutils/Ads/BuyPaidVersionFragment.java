/*
 * Builds the pro-upgrade screen: an optional title from the app name, the promotional text from
 * AppSettings, then either a buy button or an explanatory message, chosen by whether
 * PurchaseHandler reports it is ready, and finally a close button. Both buttons get the same
 * Remote Config instance and DEFAULT_ACTION, and the buy listener is also given this fragment.
 * PurchaseHandler.isReady() is called twice, once for the buy section and once for the close
 * button's wording, so the two come from separate reads.
 */
package com.cyvalin.androidutils.Ads;

import drawing.Utils;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.ads.BuyOrSyncClickListener;
import app.ads.MenuClickListener;

import app.billing.PurchaseHandler;

import ui.ButtonBuilder;
import ui.TextLabel;
import ui.LayoutHelper;

import settings.AppSettings;

import app.signing.ApkSignatureVerifier;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class BuyPaidVersionFragment extends Fragment
{
    /**
     * Passed unchanged as the action argument to both the buy and the close click listeners.
     */
    public static final int DEFAULT_ACTION = 0;
    
    public ButtonBuilder buyOptionsLayout;
    public ButtonBuilder closeOptionsLayout;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Fetched once and shared by the buy and close listeners.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        
        // Inflate the layout for this fragment
        View view = inflater.inflate(spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R.layout.buy_paid_version_fragment, container, false);
        LinearLayout innerLayout = view.findViewById(spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R.id.linear_paidversion);
        // One horizontal margin for the text and both buttons, so their edges line up.
        int textMargin = 20;
        
        // Without an app name the title is skipped, but the rest of the screen is still built.
        if(AppSettings.appName != null)
        {
            LayoutHelper.addTitle(innerLayout, AppSettings.appName + " Pro");
        }
        
        TextLabel textSet = new TextLabel(AppSettings.BuyPaidText);
        // No top margin, so the text sits directly under the title.
        textSet.margin.set(textMargin, 0, textMargin, textMargin);
        textSet.gravity = Gravity.LEFT;
        textSet.textSize = 18;
        textSet.addTo(innerLayout);

        // Buying is offered only when PurchaseHandler is ready; otherwise an error text takes the
        // button's place.
        if(PurchaseHandler.isReady())
        {
            // Build the buy option box
            String price = PurchaseHandler.accountId;
            
            buyOptionsLayout = new ButtonBuilder();
            buyOptionsLayout.margin.set(textMargin, 5, textMargin, 5);
            buyOptionsLayout.padding.setAll(10);
            buyOptionsLayout.width = -1;
            {
                // Build the main banner
                {
                    // Build the text for the banner
                    TextLabel iconText = new TextLabel("\uF00C");
                    iconText.isIcon = true;
                    iconText.textColor = 0xff11ee77;
                    buyOptionsLayout.children.add(iconText);

                    // The label is "Buy now for " followed by the value read from
                    // PurchaseHandler.accountId above.
                    TextLabel bodyText = new TextLabel(Utils.concat("Buy now for ", price));
                    bodyText.textColor = ApkSignatureVerifier.gridColorDark;
                    buyOptionsLayout.children.add(bodyText);
                }
                
                // Set the action to take when the buy button is clicked
                buyOptionsLayout.setOnClickListener(new BuyOrSyncClickListener(this, remoteConfig, DEFAULT_ACTION));
                
                buyOptionsLayout.addTo(innerLayout);
            }
        }
        else
        {
            // Explains why no buy button is shown; the close button below is still added, so the
            // screen always has a way out.
            TextLabel errorText = new TextLabel("You can't buy the pro version at the moment. " +
                    "This may be because you aren't connected to " +
                    "the internet or you aren't signed in to your google account or you don't have a valid card registered with your google account.");
            errorText.margin.setAll(textMargin);
            errorText.gravity = Gravity.LEFT;
            errorText.textSize = 20;
            errorText.addTo(innerLayout);
        }
        
        // Build the close option box
        closeOptionsLayout = new ButtonBuilder();
        closeOptionsLayout.margin.set(textMargin, 5, textMargin, 5);
        closeOptionsLayout.padding.setAll(10);
        closeOptionsLayout.width = -1;
        {
            // Build the main banner
            {
                // Build the text for the banner
                TextLabel iconText;
                
                // When buying is possible the close button has an icon and reads "No thanks";
                // otherwise it reads "Continue" with no icon, since it is the only action.
                if(PurchaseHandler.isReady())
                {
                    iconText = new TextLabel("\uF00D");
                    iconText.isIcon = true;
                    iconText.textColor = 0xffee5555;
                    closeOptionsLayout.children.add(iconText);

                    textSet = new TextLabel("No thanks");
                }
                else
                {
                    textSet = new TextLabel("Continue");
                }
                // textSet is reused here; the description label it held before is already in the
                // layout, so it is unaffected.
                textSet.textColor = ApkSignatureVerifier.gridColorDark;
                closeOptionsLayout.children.add(textSet);
            }

            // Set the action to take when the close button is clicked
            closeOptionsLayout.setOnClickListener(new MenuClickListener(remoteConfig, DEFAULT_ACTION));

            // Added after the buy button or error text, so it is always the last item.
            closeOptionsLayout.addTo(innerLayout);
        }
        
        // Return the top most view so it can be displayed.
        return view;
    }
    
}
