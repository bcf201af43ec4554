/*
 * Builds the screen for unlocking the pro version with a code. It shows an explanation, the device
 * id in a read-only but selectable field that copies itself to the clipboard on tap, an input for
 * the code, an unlock button and a return button. The unlock button recomputes the expected code
 * from the device id and AppSettings.unlockCodeSalt through many rounds of SHA-1 and compares it
 * with the input, ignoring case. On a match it sets AppSettings.isPro, stores a purchased flag
 * through PrefsStore and navigates home. The device id is fetched from DeviceInfo each time it is
 * needed rather than kept.
 */
package com.cyvalin.androidutils.Ads;

import drawing.Utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.storage.DeviceInfo;
import app.storage.PrefsStore;
import app.storage.ScreenNavigator;

import app.billing.PurchaseHandler;


import text.StringHelper;

import ui.ButtonBuilder;
import ui.TextLabel;
import ui.LayoutHelper;

import settings.AppSettings;

import app.signing.ApkSignatureVerifier;

import analytics.Analytics;

public class UnlockPaidVersionFragment extends Fragment
{
    @Override
    public void D()
    {
        super.D();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R.layout.unlock_paid_version_fragment, container, false);
        LinearLayout innerLayout = view.findViewById(spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R.id.linear_unlock_paidversion);
        
        if(AppSettings.appName != null)
        {
            LayoutHelper.addTitle(innerLayout, AppSettings.appName + " Pro");
        }
        
        // This explanation label is not added here; it is passed to Utils.attachAndCreate next,
        // which returns the label used for the device id caption.
        TextLabel textSet = new TextLabel("From time to time, we may give users a free code to unlock the pro version in exchange\n" +
                "for bug testing or suggestions for improvements. If you are interested you can contact us at support@apps.example \n" +
                "and copy in your device Id below.");
        textSet.margin.setAll(20);
        textSet.gravity = Gravity.LEFT;
        textSet.textSize = 16;
        
        // From here textSet is the "Your device Id:" caption, and its style is later copied to the
        // unlock code caption.
        textSet = Utils.attachAndCreate(textSet, innerLayout, "Your device Id:");
        textSet.margin.set(20, 5, 20, 5);
        textSet.gravity = Gravity.CENTER;
        textSet.textSize = 16;
        textSet.addTo(innerLayout);
        
        // One LayoutParams with 20dp side margins and 5dp vertical margins is shared by both
        // EditText fields.
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.leftMargin = LayoutHelper.dpToPx(20, innerLayout);
        layout.rightMargin = LayoutHelper.dpToPx(20, innerLayout);
        layout.topMargin = LayoutHelper.dpToPx(5, innerLayout);
        layout.bottomMargin = LayoutHelper.dpToPx(5, innerLayout);

        // Add Device Id display.
        EditText deviceIdLabel = new EditText(m());
        innerLayout.addView(deviceIdLabel, layout);
        
        // Configure the device id field so it counts as
        // an editable field but can't be edited. This allows
        // text to be selected.
        deviceIdLabel.setText(DeviceInfo.getDeviceId(m()));
        deviceIdLabel.setTextIsSelectable(true);
        // A null key listener blocks typing, while selectable text still lets the user long-press
        // and copy the id.
        deviceIdLabel.setKeyListener(null);
        // Tapping the field copies the id to the clipboard under the label "DeviceId" and shows a
        // long toast.
        deviceIdLabel.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View field)
            {
                ClipboardManager clipboard = (ClipboardManager) m().getSystemService(Context.CLIPBOARD_SERVICE);
                // Reads the id again from DeviceInfo rather than from the field's text.
                ClipData clip = ClipData.newPlainText("DeviceId", DeviceInfo.getDeviceId(m()));
                clipboard.setPrimaryClip(clip);

                CharSequence text = "Device Id copied to clipboard.";
                int duration = Toast.LENGTH_LONG;

                Toast toast = Toast.makeText(j(), text, duration);
                toast.show();
            }
        });
        
        // Build the unlock option box
        {
            TextLabel codeLabel = new TextLabel("Enter unlock code:");
            codeLabel.copyStyleFrom(textSet);
            codeLabel.addTo(innerLayout);
            
            // Add Unlock Code Input.
            final EditText codeInput = new EditText(m());
            innerLayout.addView(codeInput, layout);
            
            ButtonBuilder unlockOptionsLayout = new ButtonBuilder();
            unlockOptionsLayout.padding.setAll(10);
            unlockOptionsLayout.margin.set(20, 5, 20, 5);
            unlockOptionsLayout.width = -1;
            {
                // Build the main banner
                {
                    // Build the text for the banner
                    TextLabel iconText = new TextLabel("\uF3C1");
                    iconText.textColor = ApkSignatureVerifier.gridColorDark;
                    iconText.isIcon = true;
                    unlockOptionsLayout.children.add(iconText);

                    TextLabel bodyText = new TextLabel("Unlock pro version");
                    bodyText.textColor = ApkSignatureVerifier.gridColorDark;
                    unlockOptionsLayout.children.add(bodyText);
                }

                // Set the action to take when the unlock button is clicked
                unlockOptionsLayout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View launcher)
                    {
                        Context context = m();
                        String inputCode = codeInput.getText().toString();
                        w2.h_2 billingSetup = PurchaseHandler.billingSetup;
                        
                        // Derive the expected code from the device id
                        String correctCode = StringHelper.appendAll(b_2.j(DeviceInfo.getDeviceId(context)),
                                AppSettings.unlockCodeSalt,
                                "UNLOCK_SALT_1");
                        
                        // The start string is built from the device id (through b_2.j), the salt
                        // and a fixed marker. Each of the 4 outer rounds appends a second marker,
                        // then applies 10 SHA-1 passes, each hashing the previous value with the
                        // salt and a third marker appended. Only the first pass of each round sees
                        // the appended marker; the other nine hash the previous digest. That is 4
                        // × 10 = 40 hashes, plus one final hash after the loop, 41 in all.
                        for(int i = 0; i < 4; ++i)
                        {
                            correctCode = Utils.concat(correctCode,
                                    "UNLOCK_SALT_2");
                            for(int j = 0; j < 10; ++j)
                            {
                                correctCode = ApkSignatureVerifier.sha1Hex(b_2.j(correctCode).
                                        append(AppSettings.unlockCodeSalt).
                                        append("UNLOCK_SALT_3").
                                        toString());
                            }
                        }
                        
                        boolean isValid = false;
                        correctCode = ApkSignatureVerifier.sha1Hex(correctCode);
                        
                        // Both sides are trimmed and lowercased, so surrounding spaces and letter
                        // case in the input are ignored; e.g. " AB12 " matches "ab12".
                        if(correctCode.trim().toLowerCase().equals(inputCode.trim().toLowerCase()))
                        {
                            
                            isValid = true;
                            // isPro changes the running app at once, and the "Purchased" flag
                            // under AppSettings.ProductId is stored through PrefsStore.
                            AppSettings.isPro = true;
                            PrefsStore.putBoolean2(AppSettings.ProductId, "Purchased", true);
                            
                            // Correct and incorrect attempts are logged under separate event
                            // names, both with "Activate".
                            Analytics.logEvent("Correct_Code", "Activate");
                            
                        }
                        else
                        {
                            Analytics.logEvent("Incorrect_Code", "Activate");
                        }
                        
                        // Navigation home happens only after a correct code and uses the clicked
                        // button's navigation controller.
                        if(isValid)
                        {
                            Toast.makeText(j(), "Successfully activated!", Toast.LENGTH_LONG).show();
                            ScreenNavigator.navigate("Home", Navigation.findNavController(launcher));
                        }
                        else
                        {
                            // A wrong code leaves the screen in place so the user can try again.
                            Toast.makeText(j(), "Incorrect unlock code", Toast.LENGTH_LONG).show();
                        }
                    }
                });

                unlockOptionsLayout.addTo(innerLayout);
            }

            
            // Build the close option box
            ButtonBuilder closeOptionsLayout = new ButtonBuilder();
            // Copies padding, margin and width from the unlock button so both buttons match.
            closeOptionsLayout.copyStyleFrom(unlockOptionsLayout);
            {
                // Build the main banner
                {
                    // Build the text for the banner
                    TextLabel iconText = new TextLabel("\uF104");
                    iconText.textColor = ApkSignatureVerifier.gridColorDark;
                    iconText.isIcon = true;
                    closeOptionsLayout.children.add(iconText);

                    TextLabel bodyText = new TextLabel("Return");
                    bodyText.textColor = ApkSignatureVerifier.gridColorDark;
                    closeOptionsLayout.children.add(bodyText);
                }

                // Set the action to take when the close button is clicked
                closeOptionsLayout.setOnClickListener(new HomeNavigationClickListener());

                // The return button uses HomeNavigationClickListener, the same route to "Home"
                // that a successful unlock takes.
                closeOptionsLayout.addTo(innerLayout);
            }
        }
        
        // Return the top most view so it can be displayed.
        return view;
    }
    
}
