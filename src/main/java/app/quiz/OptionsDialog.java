/*
 * Holds the state of a category picker: the Dialog, a styled card container, the header label for
 * the current choice, the Category list, and selectedIndex, which ItemClickListener writes on a
 * tap. The constructor only creates and styles container and header. It does not attach them or
 * create the dialog. buildItems turns categories into button builders, and retry schedules at most
 * three RetryHelper runs on the container.
 */
package app.quiz;

import android.widget.LinearLayout;
import android.view.Gravity;
import android.app.Dialog;

import app.ads.MenuClickListener;
import app.bridge.StorageTaskRunnable;
import app.data.Category;
import app.fonts.FontProvider;
import app.signing.ApkSignatureVerifier;
import app.util.SupportUtils;

import java.util.ArrayList;
import java.util.List;

import ui.ButtonBuilder;
import ui.CardLayout;
import ui.RetryHelper;
import ui.TextLabel;

public final class OptionsDialog {

    public Dialog dialog;
    public CardLayout container;
    public TextLabel header;
    /**
     * Stays 0 until a row is clicked, and it is not checked against the size of items.
     */
    public int selectedIndex;
    public ArrayList<Category> items;
    public Runnable onDismiss;
    public int retryCount;

    public OptionsDialog() {
        this.items = new ArrayList<>();

        container = new CardLayout();
        container.borderColor = ApkSignatureVerifier.accentColorDark;
        container.backgroundColor = SupportUtils.SHADOW_ALPHA;
        container.padding.set(20, 5, 20, 5);
        container.width = -1;
        container.height = -2;
        container.gravity = Gravity.LEFT;
        container.margin.setAll(0);
        container.setOnClickListener(new MenuClickListener(this, 3));

        header = new TextLabel("");
        header.textSize = 20;
        header.padding.setAll(14);
        header.textColor = ApkSignatureVerifier.gridColorLight;
    }

    /**
     * Returns unattached builders in the same order as the input, so button i matches category i.
     * Each builder stacks a card holding the icon glyph and the name above a description label. An
     * empty list gives an empty result.
     */
    public static List<ButtonBuilder> buildItems(List<Category> categories) {
        ArrayList<ButtonBuilder> buttons = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            ButtonBuilder button = new ButtonBuilder();
            button.setBackgroundColor(SupportUtils.SHADOW_ALPHA);
            button.orientation = LinearLayout.VERTICAL;
            button.width = -1;
            button.cornerRadius = 10;
            button.padding.set(5, 5, 5, 5);
            button.margin.setAll(5);

            CardLayout iconCard = new CardLayout();
            iconCard.padding.setAll(0);

            // The Category icon is turned into the displayed text through FontProvider.glyphFor.
            String iconChar = FontProvider.glyphFor(((Category) categories.get(i)).icon);
            TextLabel iconLabel = new TextLabel(iconChar);
            iconLabel.textSize = 21;
            iconLabel.isIcon = true;
            iconLabel.padding.setAll(4);
            iconLabel.width = -2;
            iconLabel.setTextColor(ApkSignatureVerifier.gridColorLight);
            iconCard.children.add(iconLabel);

            TextLabel nameLabel = new TextLabel(((Category) categories.get(i)).name);
            nameLabel.setTextColor(ApkSignatureVerifier.gridColorLight);
            nameLabel.textSize = 21;
            nameLabel.padding.setAll(4);
            nameLabel.width = -1;
            iconCard.children.add(nameLabel);

            button.children.add(iconCard);

            TextLabel descLabel = new TextLabel(((Category) categories.get(i)).description);
            // textSize is set after copyStyleFrom so that 18 replaces any size copied from
            // nameLabel.
            descLabel.copyStyleFrom(nameLabel);
            descLabel.textSize = 18;
            button.children.add(descLabel);

            buttons.add(button);
        }
        return buttons;
    }

    /**
     * The counter rises before the check, so calls one to three schedule a retry and the fourth
     * and later return at once. Nothing in this class resets it.
     */
    public final void retry() {
        retryCount++;
        if (retryCount > 3) return;

        RetryHelper.scheduleRetry(
            container.layout,
            SupportUtils.SHADOW_ALPHA,
            SupportUtils.MUTED_TINT,
            1000,
            new StorageTaskRunnable(this, 8)
        );
    }
}
