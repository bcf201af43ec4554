/*
 * Handles two button clicks chosen by mode: mode 0 sends the user from a dialog to the purchase
 * screen, and any other mode replaces the current dialog with an "Add Word" dialog built in code.
 * The new dialog is a scrollable card holding a title, a prompt, a text field, a Search button, a
 * hidden "Select a result:" label and an empty results card. The Search button gets an
 * AddWordSearchListener holding the fragment, the field, the input method service, the hidden
 * label, the results card and the new dialog, so one search click can show the label, fill the
 * card and later close this dialog.
 */
package app.dialog;

import android.widget.LinearLayout;
import android.view.Gravity;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import androidx.navigation.Navigation;

import ads.AppState;

import app.signing.ApkSignatureVerifier;
import app.storage.ScreenNavigator;
import app.util.SupportUtils;

import drawing.Utils;

import java.util.Objects;

import ui.ButtonBuilder;
import ui.CardLayout;
import ui.EditBuilder;
import ui.LayoutHelper;
import ui.TextLabel;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.CustomPacksFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;

/**
 * Mode 0 expects target to be a View and any other mode expects an EditPackFragment; dialog is the
 * one open at click time and is dismissed in both branches.
 */
public final class AddWordClickListener implements View.OnClickListener {
    /**
     * Cast by mode at click time, so an object of the wrong type for the chosen mode fails with
     * ClassCastException only when the button is pressed.
     */
    public final Object target;
    public final Dialog dialog;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Variant: mark SelectPacks as the screen, open "Buy Paid Version" and close the dialog.
            case 0: {
                View v = (View) target;
                Dialog dlg = (Dialog) dialog;
                int rank = CustomPacksFragment.initialValue;
                AppState.screen = "SelectPacks";
                // The navigation controller is looked up from the target view, not the clicked
                // view, so target must sit inside a navigation host.
                ScreenNavigator.navigate("Buy Paid Version", Navigation.findNavController(v));
                dlg.dismiss();
                break;
            }
            // Variant: open the add-word dialog with a search field.
            default: {
                EditPackFragment self = (EditPackFragment) target;
                Dialog dlg = (Dialog) dialog;
                int rank = EditPackFragment.sessionCount;
                Objects.requireNonNull(self);
                // The old dialog is closed before the new one is built, and every new view takes
                // its context from the clicked view.
                dlg.dismiss();
                Context context = view.getContext();
                DisplayMetrics metrics = new DisplayMetrics();
                Activity host = (Activity) self.m();
                // Only widthPixels is read from these metrics, to cap the title width.
                host.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                Dialog dialog1 = new Dialog(context);
                dialog1.setTitle("Add Word");
                ScrollView scrollView1 = new ScrollView(context);
                scrollView1.setId(View.generateViewId());
                // Lets the card stretch to the full dialog height when its content is shorter than
                // the window.
                scrollView1.setFillViewport(true);
                dialog1.setContentView(scrollView1);
                CardLayout cardLayout1 = new CardLayout();
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(SupportUtils.YELLOW_TINT);
                cardLayout1.background = drawable;
                cardLayout1.orientation = LinearLayout.VERTICAL;
                cardLayout1.padding.setAll(10);
                cardLayout1.width = -1;
                cardLayout1.addTo(scrollView1);
                TextLabel textLabel3 = new TextLabel("Add Word");
                textLabel3.gravity = Gravity.CENTER;
                textLabel3.setTextColor(ApkSignatureVerifier.gridColorLight);
                textLabel3.textSize = 24;
                textLabel3.margin.setAll(5);
                // The title is capped 50 pixels below the computed width. For example, if
                // pxToDp returns 1080, the cap is 1030.
                textLabel3.maxWidth = LayoutHelper.pxToDp(metrics.widthPixels, view) - 50;
                textLabel3.width = -1;
                // The title is handed to Utils.attachAndCreate along with the card's layout and
                // the prompt text; the label it returns is styled and then added to that same
                // layout.
                TextLabel textLabel = Utils.attachAndCreate(textLabel3, cardLayout1.layout, "Enter English word:");
                textLabel.gravity = Gravity.CENTER;
                textLabel.setTextColor(ApkSignatureVerifier.gridColorLight);
                textLabel.textSize = 24;
                textLabel.margin.setAll(4);
                textLabel.width = -1;
                textLabel.addTo(cardLayout1.layout);
                EditBuilder editBuilder = new EditBuilder();
                editBuilder.margin.setAll(10);
                editBuilder.textSize = 24;
                editBuilder.width = -1;
                editBuilder.gravity = 19;
                editBuilder.addTo(cardLayout1.layout);
                // Bordered, rounded button whose only child is the "Search" label added below.
                ButtonBuilder buttonBuilder = new ButtonBuilder();
                buttonBuilder.width = -1;
                buttonBuilder.cornerRadius = 10;
                buttonBuilder.margin.set(10, 5, 10, 5);
                buttonBuilder.padding.setAll(1);
                buttonBuilder.borderColor = SupportUtils.SHADOW_ALPHA;
                buttonBuilder.padding.setAll(1);
                buttonBuilder.borderWidth = 1;
                TextLabel textLabel1 = new TextLabel("Search");
                textLabel1.gravity = Gravity.CENTER;
                textLabel1.setTextSize(24);
                textLabel1.width = -1;
                textLabel1.margin.setAll(5);
                buttonBuilder.children.add(textLabel1);
                buttonBuilder.addTo(cardLayout1.layout);
                TextLabel textLabel2 = new TextLabel("Select a result:");
                textLabel2.gravity = Gravity.CENTER;
                textLabel2.setTextSize(24);
                textLabel2.width = -1;
                textLabel2.margin.setAll(5);
                // Stays hidden until a search starts; AddWordSearchListener makes it visible.
                textLabel2.setVisibility(View.GONE);
                textLabel2.addTo(cardLayout1.layout);
                // Results card with a black background, empty at first; the search listener clears
                // its inner layout and fills it with result rows.
                CardLayout cardLayout = new CardLayout();
                GradientDrawable drawable1 = new GradientDrawable();
                drawable1.setColor(ApkSignatureVerifier.blackColor);
                cardLayout.background = drawable1;
                cardLayout.orientation = LinearLayout.VERTICAL;
                cardLayout.padding.setAll(10);
                cardLayout.width = -1;
                cardLayout.addTo(cardLayout1.layout);
                // The dialog is shown before its window background is replaced and before the
                // keyboard is requested for the field.
                dialog1.show();
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(SupportUtils.YELLOW_TINT));
                // The one input method service is used both here, to raise the keyboard for the
                // field, and by the search listener, to hide it again.
                Object object = self.j().getSystemService("input_method");
                InputMethodManager inputMethodManager = (InputMethodManager) object;
                buttonBuilder.setOnClickListener(new AddWordSearchListener(self, editBuilder, inputMethodManager, textLabel2, cardLayout, dialog1));
                inputMethodManager.showSoftInput(editBuilder.editText, 1);
                break;
            }
        }
    }

    /**
     * mode picks the branch in onClick; nothing checks it against the type of object passed in.
     */
    public AddWordClickListener(Object object, Dialog dialog, int n) {
        this.mode = n;
        this.target = object;
        this.dialog = dialog;
    }
}
