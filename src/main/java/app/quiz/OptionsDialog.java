package app.quiz;

import android.app.Dialog;

import app.ads.MenuClickListener;
import app.bridge.StorageTaskRunnable;
import app.data.Category;
import app.icons.IconFont;
import app.signing.ApkSignatureVerifier;
import app.util.SupportUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.ButtonBuilder;
import app.ui.CardLayout;
import app.ui.RetryHelper;
import app.ui.TextLabel;

public final class OptionsDialog {

    public Dialog dialog;
    public CardLayout container;
    public TextLabel header;
    public int selectedIndex;
    public ArrayList<Category> items;
    public Runnable onDismiss;
    public int retryCount;

    public OptionsDialog() {
        this.items = new ArrayList<>();

        container = new CardLayout();
        container.cornerColor = ApkSignatureVerifier.accentColorDark;
        container.backgroundColor = SupportUtils.SHADOW_ALPHA;
        container.padding.setSides(20, 5, 20, 5);
        container.width = -1;
        container.height = -2;
        container.gravity = 3;
        container.margin.setUniform(0);
        container.setOnClickListener(new MenuClickListener(this, 3));

        header = new TextLabel("");
        header.textSize = 20;
        header.padding.setUniform(14);
        header.color = ApkSignatureVerifier.gridColorLight;
    }

    public static List<ButtonBuilder> buildItems(List<Category> categories) {
        ArrayList<ButtonBuilder> buttons = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            ButtonBuilder button = new ButtonBuilder();
            button.setBackground(SupportUtils.SHADOW_ALPHA);
            button.orientation = 1;
            button.width = -1;
            button.spacing = 10;
            button.padding.setSides(5, 5, 5, 5);
            button.margin.setUniform(5);

            CardLayout iconCard = new CardLayout();
            iconCard.padding.setUniform(0);

            String iconChar = IconFont.glyphFor(((Category) categories.get(i)).icon);
            TextLabel iconLabel = new TextLabel(iconChar);
            iconLabel.textSize = 21;
            iconLabel.wrap = true;
            iconLabel.padding.setUniform(4);
            iconLabel.width = -2;
            iconLabel.setColor(ApkSignatureVerifier.gridColorLight);
            iconCard.children.add(iconLabel);

            TextLabel nameLabel = new TextLabel(((Category) categories.get(i)).name);
            nameLabel.setColor(ApkSignatureVerifier.gridColorLight);
            nameLabel.textSize = 21;
            nameLabel.padding.setUniform(4);
            nameLabel.width = -1;
            iconCard.children.add(nameLabel);

            button.items.add(iconCard);

            TextLabel descLabel = new TextLabel(((Category) categories.get(i)).description);
            descLabel.alignTo(nameLabel);
            descLabel.textSize = 18;
            button.items.add(descLabel);

            buttons.add(button);
        }
        return buttons;
    }

    public final void retry() {
        retryCount++;
        if (retryCount > 3) return;

        RetryHelper.scheduleRetry(
            container.parentView,
            SupportUtils.SHADOW_ALPHA,
            SupportUtils.MUTED_TINT,
            1000,
            new StorageTaskRunnable(this, 8)
        );
    }
}
