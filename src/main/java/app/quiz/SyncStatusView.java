/*
 * Shows a row with an icon and a label that report cloud sync state. It is created hidden, and
 * each show method sets the text and icon glyph, starts or cancels spinAnimation, and makes the
 * row visible. The constructor casts the parent's context to Activity to read the screen width, so
 * any other context throws ClassCastException.
 */
package app.quiz;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;

import ui.CardLayout;
import ui.LayoutHelper;
import ui.ProgressButtonView;
import ui.TextLabel;

public final class SyncStatusView {

    public CardLayout container;
    public ProgressButtonView icon;
    public TextLabel syncLabel;

    public SyncStatusView(ViewGroup parent) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) parent.getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The row is indented by half of the screen width minus 200 dp, converted back to dp for
        // padding. For example, if dpToPx(200) returns 600 on a 1080-pixel screen, the margin is
        // 240 pixels.
        int totalWidth = metrics.widthPixels - LayoutHelper.dpToPx(200, parent);
        int margin = totalWidth / 2;

        this.container = new CardLayout();
        container.width = -1;
        container.padding.left = LayoutHelper.pxToDp(margin, parent);
        container.addTo(parent);

        icon = new ProgressButtonView();
        icon.setTextSize(18);
        icon.iconSize = 21;
        icon.padding.setAll(5);
        icon.addTo(container.layout);

        syncLabel = new TextLabel("Syncing with cloud...");
        syncLabel.gravity = 19;
        syncLabel.textSize = 18;
        syncLabel.padding.setAll(5);
        syncLabel.addTo(container.layout);

        // The row stays hidden until one of the show methods runs.
        container.setVisibility(View.GONE);
    }

    public final void showSyncing() {
        syncLabel.setText("Syncing with cloud...");
        icon.setIcon("\uf2f9");
        RotateAnimation spin = icon.spinAnimation;
        View iconView = icon.view;
        // With no icon view the spin is skipped, but the row is still shown.
        if (iconView != null) {
            iconView.startAnimation(spin);
        }
        container.setVisibility(View.VISIBLE);
    }

    public final void showSynced() {
        syncLabel.setText("Synced with cloud");
        icon.setIcon("\uf00c");
        // The animation is cancelled even if it was never started.
        icon.spinAnimation.cancel();
        container.setVisibility(View.VISIBLE);
    }

    public final void showSyncFailed() {
        syncLabel.setText("Sync failed");
        icon.setIcon("\uf00d");
        icon.spinAnimation.cancel();
        container.setVisibility(View.VISIBLE);
    }
}
