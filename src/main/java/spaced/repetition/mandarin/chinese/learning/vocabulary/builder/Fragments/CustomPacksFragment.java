/*
 * Shows the user's own word packs and the dialog used to create or edit one. onCreateView builds a
 * header button holding a plus icon and a New Pack label, a CardLayout that holds the pack list,
 * and a Back item in the bottom option list. It then calls loadPacks, which clears the list and
 * hands the rebuild to AlertHelper.runAsync. showPackDialog is static and works only from the
 * arguments it is given. With a null pack it opens in create mode with empty fields; otherwise it
 * opens in edit mode with the pack's name and description filled in. Its Save listener receives
 * both fields, the pack, the dialog and the callback.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments;

import drawing.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.data.Pack;

import app.dialog.CardsBackListener;
import app.dialog.PackActionListener;
import app.dialog.SettingsOptionClickListener;

import app.bridge.UiTask;

import app.components.ChartUpdater;

import app.ads.ActionClickListener;

import app.quiz.OptionList;

import app.util.SupportUtils;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

import app.signing.ApkSignatureVerifier;

import java.util.List;

import ui.AlertHelper;
import ui.ButtonBuilder;
import ui.CardLayout;
import ui.EditBuilder;
import ui.TextLabel;
import ui.LayoutHelper;

public class CustomPacksFragment extends Fragment
{
    public TextLabel addPackButton;
    public TextLabel newPackButton;

    /**
     * loadPacks clears this container's layout, so the container must exist before loadPacks is
     * called.
     */
    public CardLayout packsContainer;

    public List<Pack> packs;

    public ButtonBuilder packsMenu;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.custom_packs_fragment, container, false);

        int spacing = 80;

        LinearLayout customPacksLayout = (LinearLayout)v.findViewById(R.id.linear_Custom_Packs);
        ScrollView scrollView = (ScrollView)v.findViewById(R.id.linear_Custom_Packs_scroll);
        ConstraintLayout constraintLayout = (ConstraintLayout)v.findViewById(R.id.linear_Custom_Packs_constraint);

        //Create a titles
        LayoutHelper.addTitle(customPacksLayout, "My Packs");

        //Create a wip text
        TextLabel wipText = new TextLabel("Build your own word packs here!");
        wipText.gravity = Gravity.CENTER_HORIZONTAL;
        wipText.textSize = 18;
        wipText.margin.setAll(5);
        wipText.width = -1;
        wipText.addTo(customPacksLayout);

        //Create a new pack button and packs buttons
        packsMenu = new ButtonBuilder();
        // The header is one ButtonBuilder holding the icon and the text, and it carries the click
        // listener set below. It is added to the page before the pack container, so it sits above
        // the list.
        packsMenu.width = -1;
        packsMenu.cornerRadius = 10;
        packsMenu.margin.set(10, 10, 10, 5);
        packsMenu.padding.setAll(1);

        packsMenu.padding.setAll(1);

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) m()).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // This is half the screen width left after subtracting the 80 dp spacing in pixels. On a
        // 1080-pixel-wide screen where dpToPx(80) gives 220, width is (1080 - 220) / 2 = 430
        // pixels. pxToDp then converts that value for the label's width.
        int width = ((metrics.widthPixels - (LayoutHelper.dpToPx(spacing, v))) / 2);

        addPackButton = new TextLabel("\uf067");
        addPackButton.isIcon = true;
        addPackButton.setTextSize(18);
        // Right gravity puts the plus icon at the right edge of its half-width box, toward the New
        // Pack label added after it.
        addPackButton.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        addPackButton.width = LayoutHelper.pxToDp(width, v);
        addPackButton.height = 71;
        addPackButton.margin.setAll(5);
        addPackButton.margin.right = 0;
        addPackButton.setTextColor(ApkSignatureVerifier.gridColorDark);

        packsMenu.children.add(addPackButton);

        newPackButton = new TextLabel("New Pack");
        newPackButton.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        newPackButton.setTextSize(18);
        newPackButton.height = 76;
        newPackButton.width = -1;
        newPackButton.margin.setAll(1);
        newPackButton.setTextColor(ApkSignatureVerifier.gridColorDark);

        packsMenu.children.add(newPackButton);
        packsMenu.addTo(customPacksLayout);

        packsMenu.setOnClickListener(new CardsBackListener(this, 0));

        //Set up the packs container
        packsContainer = new CardLayout();
        packsContainer.width = -1;
        packsContainer.padding.setAll(0);
        packsContainer.margin.setAll(0);
        packsContainer.addTo(customPacksLayout);
        // The pack rows go into packsContainer.layout, which stacks them vertically and is the
        // layout loadPacks receives.
        packsContainer.layout.setOrientation(LinearLayout.VERTICAL);

        loadPacks(packsContainer.layout);

        //Create an option list to navigate
        OptionList menu = new OptionList();
        menu.addClickItem("Back", "\uf104", ActionClickListener.backListener);
        menu.build(constraintLayout);

        //Constraint the views
        ConstraintSet set = new ConstraintSet();
        set.clone(constraintLayout);
        set.connect(scrollView.getId(), 4, constraintLayout.getId(), 4, LayoutHelper.dpToPx(spacing, constraintLayout));
        set.applyTo(constraintLayout);

        return v;
    }

    public final void loadPacks(LinearLayout packsContainer)
    {
        // This clears the field's layout, while the ChartUpdater below gets the parameter.
        // onCreateView passes the field's own layout, so both refer to the same view. Clearing
        // first means rows from an earlier call do not stay in place.
        this.packsContainer.layout.removeAllViews();

        // The rebuild goes to AlertHelper.runAsync together with a UiTask given 3, a ChartUpdater
        // given this fragment, the container to fill and 2, and the value of j().
        AlertHelper.runAsync(new UiTask(this, 3), new ChartUpdater(this, packsContainer, 2), j());
    }

    /**
     * sender supplies the Context used for the dialog and all its views. manager and callback are
     * only passed on to the Save listener.
     */
    public static void showPackDialog(View sender, Pack pack, Activity parent, FragmentActivity manager, Runnable callback)
    {
        Context context = sender.getContext();

        DisplayMetrics metrics = new DisplayMetrics();
        parent.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        Dialog dialog = new Dialog(context);
        String title = "Create new pack";

        // A non-null pack switches the heading to edit mode, and the same test below pre-fills the
        // name and description fields.
        if (pack != null)
        {
            title = "Edit pack";
        }

        dialog.setTitle(title);

        ScrollView scroll = new ScrollView(context);
        scroll.setId(View.generateViewId());
        // The scroll view is the whole dialog content and holds the card with every label, field
        // and button, so a tall form can scroll. Fill-viewport stretches the card to the dialog's
        // height when the form is shorter.
        scroll.setFillViewport(true);

        dialog.setContentView(scroll);

        CardLayout dialogCard = new CardLayout();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(SupportUtils.YELLOW_TINT);
        dialogCard.background = drawable;

        dialogCard.cornerRadius = 1;

        dialogCard.padding.setAll(10);

        dialogCard.width = -1;
        dialogCard.addTo(scroll);

        TextLabel label = new TextLabel(title);
        label.gravity = Gravity.CENTER;
        label.setTextColor(ApkSignatureVerifier.gridColorLight);
        label.textSize = 24;
        label.margin.setAll(4);
        label.margin.left = 30;
        label.margin.top = 30;
        label.width = -1;

        label = Utils.attachAndCreate(label, dialogCard.layout, "Name:");
        label.gravity = Gravity.CENTER;
        label.setTextColor(ApkSignatureVerifier.gridColorLight);
        label.textSize = 24;
        label.margin.setAll(4);
        label.width = -1;
        label.addTo(dialogCard.layout);

        EditBuilder name = new EditBuilder();
        name.margin.setAll(10);
        name.textSize = 24;
        name.width = -1;
        // 19 is Gravity.CENTER_VERTICAL (16) combined with Gravity.LEFT (3), so typing starts at
        // the left and is centred vertically.
        name.gravity = 19;
        name.addTo(dialogCard.layout);

        if (pack != null)
        {
            name.setText(pack.name);
        }

        label = new TextLabel("Description:");
        label.gravity = Gravity.CENTER;
        label.setTextColor(ApkSignatureVerifier.gridColorLight);
        label.textSize = 24;
        label.margin.setAll(4);
        label.width = -1;
        label.addTo(dialogCard.layout);

        EditBuilder description = new EditBuilder();
        description.margin.setAll(10);
        description.textSize = 24;
        description.width = -1;
        description.gravity = 19;
        description.height = 100;
        description.addTo(dialogCard.layout);

        if (pack != null)
        {
            description.setText(pack.description);
        }

        ButtonBuilder saveButton = new ButtonBuilder();
        saveButton.width = -1;
        saveButton.cornerRadius = 10;
        saveButton.margin.set(10, 5, 10, 5);
        saveButton.padding.setAll(1);
        saveButton.borderColor = ApkSignatureVerifier.accentColorDark;
        saveButton.padding.setAll(1);
        saveButton.orientation = LinearLayout.VERTICAL;

        TextLabel saveText = new TextLabel("Save");
        saveText.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
        saveText.setTextSize(24);
        saveText.width = -1;
        saveText.margin.setAll(5);
        saveButton.children.add(saveText);
        saveButton.addTo(dialogCard.layout);

        saveButton.setOnClickListener(new PackActionListener(name, manager, description, pack, dialog, callback));

        ButtonBuilder cancelButton = new ButtonBuilder();
        cancelButton.width = -1;
        cancelButton.cornerRadius = 10;

        cancelButton.margin.set(10, 5, 10, 5);

        cancelButton.padding.setAll(1);
        cancelButton.borderColor = ApkSignatureVerifier.accentColorDark;

        cancelButton.padding.setAll(1);
        cancelButton.orientation = LinearLayout.VERTICAL;

        TextLabel cancelText = new TextLabel("Cancel");
        cancelText.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
        cancelText.setTextSize(24);
        cancelText.width = -1;
        cancelText.margin.setAll(5);
        cancelButton.children.add(cancelText);
        cancelButton.addTo(dialogCard.layout);

        // Cancel receives only the dialog, with the argument 1.
        cancelButton.setOnClickListener(new SettingsOptionClickListener(dialog, 1));

        dialog.show();

        // The window background uses the same YELLOW_TINT as the card's drawable, so the area
        // around the card matches it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(SupportUtils.YELLOW_TINT));
    }

    public static final int initialValue;

    static
    {
        initialValue = 0;
    }
}
