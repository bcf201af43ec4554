/*
 * Runs one of three jobs chosen by taskId, with target and extra as untyped arguments that each
 * branch casts to the types it expects. Task 0 is the timeout that FirestoreSyncer.startSync posts
 * ten seconds after starting a sync. Task 1 fills the pack layout of an EditPackFragment with
 * three white rounded buttons, each made of an icon label and a text label, then adds a vertical
 * search box and reloads the packs. Every other taskId asks the fragment to add its edit buttons
 * to the dialog passed in extra. A taskId paired with arguments of other types fails with a
 * ClassCastException.
 */
package app.model;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import app.dialog.CardsBackListener;
import app.dialog.DialogActionClickListener;
import app.dialog.ThemeSyncClickListener;
import app.signing.ApkSignatureVerifier;

import ui.ButtonBuilder;
import ui.CardLayout;
import ui.LayoutHelper;
import ui.TextLabel;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch of run(): 0 and 1 have their own cases, and every other value goes to the
     * default.
     */
    public final int taskId;

    /**
     * Arguments for the selected branch: task 0 expects a FirestoreSyncer and a Runnable, task 1
     * an EditPackFragment and a View, and the default an EditPackFragment and a Dialog.
     */
    public final Object target, extra;

    @Override
    public final void run() {

        switch (taskId) {
            case 0:
                FirestoreSyncer syncer = (FirestoreSyncer) target;
                Runnable callback = (Runnable) extra;
                // The sync is still pending: stop waiting and run the callback
                //noinspection ConstantConditions
                if (syncer.pendingCount.get() > 0) {
                    // The flag is set before the callback runs, and because it is volatile other
                    // threads see it as soon as it is written; a null callback still leaves the
                    // syncer marked finished.
                    syncer.finished = true;
                    if (callback != null)
                        callback.run();
                }
                break;
            case 1:
                EditPackFragment fragment = (EditPackFragment) target;
                View rootView = (View) extra;
                ButtonBuilder buttonBuilder = new ButtonBuilder();

                buttonBuilder.backgroundColor = Color.WHITE;
                buttonBuilder.cornerRadius = 10;
                buttonBuilder.margin.set(10, 10, 10, 5);
                buttonBuilder.padding.setAll(1);
                buttonBuilder.padding.setAll(1);

                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity) fragment.m()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Half of the screen width left over after subtracting maxCardDelay as converted
                // by dpToPx, which centres the block: 1080 px of screen and 720 px of content give
                // (1080 - 720) / 2 = 180, and integer division turns 361 into 180 as well.
                int margin = (displayMetrics.widthPixels - LayoutHelper.dpToPx(fragment.maxCardDelay, rootView)) / 2;
                // The code point is drawn with the icon font, so isIcon must stay true.
                TextLabel textLabel = new TextLabel("\uf067");

                textLabel.isIcon = true;
                textLabel.setTextSize(18);
                // The icon is aligned right and its text label left, and with no right padding on
                // the icon the icon sits against the text that follows it.
                textLabel.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                // The margin was computed in pixels, so it is converted with pxToDp before it
                // becomes the label's left margin.
                textLabel.margin.left = LayoutHelper.pxToDp(margin, rootView);
                textLabel.width = fragment.defaultCardDelay;
                textLabel.padding.setAll(5);
                textLabel.padding.right = 0;
                textLabel.setBackgroundColor(ApkSignatureVerifier.gridColorDark);
                buttonBuilder.children.add(textLabel);

                TextLabel newTextLabel = new TextLabel("Add Word");
                newTextLabel.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                newTextLabel.setTextSize(18);
                // Text labels get a fixed width of 76, while the icon label takes its width from
                // fragment.defaultCardDelay.
                newTextLabel.width = 76;
                newTextLabel.textColor = Color.WHITE;
                newTextLabel.padding.setAll(1);
                newTextLabel.setBackgroundColor(ApkSignatureVerifier.gridColorDark);
                buttonBuilder.children.add(newTextLabel);
                buttonBuilder.addTo(fragment.packLayout);
                // Each of the three buttons gets its own listener class, all built with the
                // fragment and 1.
                buttonBuilder.setOnClickListener(new CardsBackListener(fragment, 1));

                ButtonBuilder buttonBuilder1 = new ButtonBuilder();

                buttonBuilder1.backgroundColor = Color.WHITE;
                buttonBuilder1.cornerRadius = 10;
                buttonBuilder1.margin.set(10, 5, 10, 5);
                buttonBuilder1.padding.setAll(1);
                buttonBuilder1.padding.setAll(1);

                DisplayMetrics displayMetrics1 = new DisplayMetrics();
                ((Activity) fragment.m()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics1);
                // Recomputed from fresh display metrics for each button, which gives the same
                // value as long as the screen width does not change.
                margin = (displayMetrics1.widthPixels - LayoutHelper.dpToPx(fragment.maxCardDelay, rootView)) / 2;

                textLabel = new TextLabel("\uf044");

                textLabel.isIcon = true;
                textLabel.setTextSize(18);
                textLabel.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                textLabel.margin.left = LayoutHelper.pxToDp(margin, rootView);
                textLabel.width = fragment.defaultCardDelay;
                textLabel.padding.setAll(5);
                textLabel.padding.right = 0;
                textLabel.setBackgroundColor(ApkSignatureVerifier.gridColorDark);
                buttonBuilder1.children.add(textLabel);

                newTextLabel = new TextLabel("Rename Pack");
                newTextLabel.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                newTextLabel.setTextSize(18);
                newTextLabel.width = 76;
                newTextLabel.textColor = Color.WHITE;
                newTextLabel.padding.setAll(1);
                newTextLabel.setBackgroundColor(ApkSignatureVerifier.gridColorDark);
                buttonBuilder1.children.add(newTextLabel);
                buttonBuilder1.addTo(fragment.packLayout);

                buttonBuilder1.setOnClickListener(new ThemeSyncClickListener(fragment, 1));

                ButtonBuilder buttonBuilder2 = new ButtonBuilder();

                buttonBuilder2.backgroundColor = Color.WHITE;
                buttonBuilder2.cornerRadius = 10;
                buttonBuilder2.margin.set(10, 5, 10, 5);
                buttonBuilder2.padding.setAll(1);
                buttonBuilder2.padding.setAll(1);

                DisplayMetrics displayMetrics2 = new DisplayMetrics();
                ((Activity) fragment.m()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics2);
                margin = (displayMetrics2.widthPixels - LayoutHelper.dpToPx(fragment.maxCardDelay, rootView)) / 2;
                textLabel = new TextLabel("\uf1f8");
                textLabel.isIcon = true;
                textLabel.setTextSize(18);
                textLabel.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                textLabel.margin.left = LayoutHelper.pxToDp(margin, rootView);
                textLabel.width = fragment.defaultCardDelay;
                textLabel.padding.setAll(5);
                textLabel.padding.right = 0;
                textLabel.setBackgroundColor(ApkSignatureVerifier.gridColorDark);
                buttonBuilder2.children.add(textLabel);

                newTextLabel = new TextLabel("Delete Pack");
                newTextLabel.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                newTextLabel.setTextSize(18);
                newTextLabel.width = 76;
                newTextLabel.textColor = Color.WHITE;
                newTextLabel.padding.setAll(1);
                newTextLabel.setBackgroundColor(ApkSignatureVerifier.gridColorDark);
                buttonBuilder2.children.add(newTextLabel);

                buttonBuilder2.addTo(fragment.packLayout);
                buttonBuilder2.setOnClickListener(new DialogActionClickListener(fragment, 1));
                // The search box is created after the three buttons and added to the same pack
                // layout, with no padding or margin.
                fragment.searchBox = new CardLayout();
                fragment.searchBox.backgroundColor = Color.WHITE;
                fragment.searchBox.padding.setAll(0);
                fragment.searchBox.margin.setAll(0);
                fragment.searchBox.addTo(fragment.packLayout);
                fragment.searchBox.layout.setOrientation(LinearLayout.VERTICAL);
                // Runs last, once the buttons and fragment.searchBox have been set up.
                fragment.reloadPacks();
                break;
            default:
                ((EditPackFragment) target).addEditButtons((Dialog) extra, false);
                break;
        }
    }

    /**
     * The arguments come in a different order from the fields: the two objects first, then the
     * task id, as in new ActionRunnable(this, callback, 0).
     */
    public ActionRunnable(Object obj1, Object obj2, int i) {
        taskId = i;
        target = obj1;
        extra = obj2;
    }
}
