/*
 * Builds the screen where the user picks a category and word packs and then starts a lesson.
 * onCreateView stacks a title, optional instructions, the category dropdown (packSelector), a
 * category heading and an empty card container into the scroll view's LinearLayout, and hands a
 * StorageTaskRunnable and a SelectPacksTask to AlertHelper.runAsync to fill them. showCategory
 * sets the heading and starts a ChartUpdater / Callback pair for the chosen category.
 * setPackSelected restyles one pack, and it reads the selector array and all five label arrays at
 * the same index, so those six arrays must line up by pack number.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments;

import drawing.Utils;

import android.content.Context;
import android.os.Bundle;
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
import androidx.navigation.NavController;

import app.tasks.SaveWordTask;

import app.bridge.StorageTaskRunnable;
import app.components.ChartUpdater;
import app.data.Category;
import app.data.Pack;
import app.dialog.CardsBackListener;
import app.dialog.SelectPacksTask;
import app.model.DispatchRunnable;
import app.quiz.OptionList;
import app.quiz.OptionsDialog;
import app.signing.ApkSignatureVerifier;
import app.storage.PrefsStore;
import app.util.SupportUtils;

import app.tasks.Callback;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

import ui.AlertHelper;
import ui.ButtonBuilder;
import ui.CardLayout;
import ui.LayoutHelper;
import ui.TextLabel;

public class SelectPacksFragment extends Fragment {
    public static final int SELECT_PACKS_DEFAULT = 0;
    public View rootView;
    public LinearLayout linearLayout;
    public CardLayout categorySelector;
    public List<Category> categories;
    public List<Pack> packs;
    public OptionsDialog packSelector;
    public int[] packColours;
    public TextLabel categoryTitle;
    /**
     * Parallel to the five packButtons arrays: index N in each refers to the same pack, and
     * setPackSelected reads all six at that index.
     */
    public ButtonBuilder[] nounPacksSelectors;
    public TextLabel[] packButtons1;
    public TextLabel[] packButtons2;
    public TextLabel[] packButtons3;
    public TextLabel[] packButtons4;
    public TextLabel[] packButtons5;

    /**
     * The single AtomicInteger is shared by the background DispatchRunnable and the UI-side
     * SaveWordTask, so both work on the same counter; the integer arguments are passed through
     * unchanged.
     */
    public static void loadSelectedPacks(NavController navController, Context context, FragmentActivity activity) {
        final AtomicInteger filesToLoadDoneCounter = new AtomicInteger();
        Runnable bgRunnable = new DispatchRunnable(filesToLoadDoneCounter, 7);
        Runnable uiRunnable = new SaveWordTask(filesToLoadDoneCounter, context, navController, 2);
        AlertHelper.runAsync(bgRunnable, uiRunnable, activity);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.select_packs_fragment, container, false);

        linearLayout = rootView.findViewById(R.id.linear_Select_Packs);
        final ConstraintLayout constraintLayout = rootView.findViewById(R.id.linear_Select_Packs_constraint);
        ScrollView scrollView = rootView.findViewById(R.id.linear_Select_Packs_scroll);

        TextLabel title = new TextLabel("What do you want to learn today?");
        title.gravity = Gravity.CENTER_HORIZONTAL;
        title.textSize = 25;
        title.margin.setAll(14);
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, and the -2 used below equals
        // WRAP_CONTENT.
        title.width = -1;
        title.addTo(linearLayout);

        // The instructions are only shown for the first few visits
        if (PrefsStore.getInt2("CategorySelector", "ShowCount", 0) < 3) {
            // With a stored ShowCount of 0, 1 or 2 this label is added; from 3 upward it is
            // skipped. This method reads the count but does not change it.
            TextLabel label = new TextLabel("First select a category, and then select word packs by clicking on them. You can select more than one.");
            label.gravity = Gravity.CENTER_HORIZONTAL;
            label.textSize = 20;
            label.margin.setAll(14);
            label.width = -1;
            label.addTo(linearLayout);
        }

        packSelector = new OptionsDialog();
        // onDismiss is assigned before the async load starts, so the dialog already has its
        // handler while the data is loading.
        packSelector.onDismiss = new SelectPacksTask(this, 0);
        Runnable uiRunnable = new SelectPacksTask(this, 1);
        AlertHelper.runAsync(new StorageTaskRunnable(this, 6), uiRunnable, j());

        // Added after the title and the optional instructions, so the dropdown appears below them
        // in the vertical layout.
        packSelector.container.addTo(linearLayout);

        TextLabel categoryLabel = new TextLabel("Category:");
        categoryLabel.copyStyleFrom(packSelector.header);
        categoryLabel.addTo(packSelector.container.layout);
        TextLabel selectorButton = Utils.attachAndCreate(packSelector.header, packSelector.container.layout, "\uf078");
        selectorButton.copyStyleFrom(packSelector.header);
        selectorButton.isIcon = true;
        selectorButton.addTo(packSelector.container.layout);

        // Same ShowCount threshold as the instructions, so retry() is called exactly on the visits
        // that also show the instruction text.
        if (PrefsStore.getInt2("CategorySelector", "ShowCount", 0) < 3) {
            packSelector.retry();
        }

        // Starts empty; showCategory later fills it with the selected category's description.
        categoryTitle = new TextLabel("");
        categoryTitle.textSize = 18;
        categoryTitle.margin.set(20, 5, 20, 5);
        categoryTitle.addTo(linearLayout);

        categorySelector = new CardLayout();
        categorySelector.orientation = LinearLayout.VERTICAL;
        categorySelector.height = -2;
        categorySelector.width = -1;
        categorySelector.margin.setAll(0);
        categorySelector.padding.setAll(0);
        categorySelector.addTo(linearLayout);

        OptionList optionsListView = new OptionList();
        // The listener gets this fragment, so the Start Lesson action can read the fragment's pack
        // state.
        optionsListView.addClickItem("Start Lesson", "\uf105", new CardsBackListener(this, 6));
        optionsListView.build(constraintLayout);

        ConstraintSet cs = new ConstraintSet();
        // Cloned after build, so the set holds the current constraints of every child, including
        // any views that build added; applyTo then keeps them.
        cs.clone(constraintLayout);

        // Pins the scroll view's bottom 80 dp above the constraint layout's bottom, leaving that
        // band free below the scrollable content.
        cs.connect(scrollView.getId(),
                ConstraintSet.BOTTOM, constraintLayout.getId(), ConstraintSet.BOTTOM, LayoutHelper.dpToPx(80, constraintLayout));

        cs.applyTo(constraintLayout);

        return rootView;
    }

    /**
     * The heading text changes at once, while the category's content is loaded by the ChartUpdater
     * and Callback pair passed to AlertHelper.runAsync.
     */
    public final void showCategory(Category category) {
        categoryTitle.setText(category.description);

        Runnable bgRunnable = new ChartUpdater(this, category, 4);
        AlertHelper.runAsync(bgRunnable, new Callback(this, 6), j());
    }

    /**
     * Selected: GRAY_SHADE background, 3-px border in accentColorLight, gridColorDark text.
     * Unselected: accentColorDark background, 1-px SHADOW_ALPHA border, GRAY_DARK text. Repeating
     * a call with the same value leaves the card unchanged, and a packNumber outside any of the
     * six arrays throws ArrayIndexOutOfBoundsException.
     */
    public final void setPackSelected(int packNumber, boolean selected) {
        nounPacksSelectors[packNumber].setBackgroundColor(selected ? SupportUtils.GRAY_SHADE : ApkSignatureVerifier.accentColorDark);
        nounPacksSelectors[packNumber].setBorderWidth(selected ? 3 : 1);
        nounPacksSelectors[packNumber].setBorderColor(selected ? ApkSignatureVerifier.accentColorLight : SupportUtils.SHADOW_ALPHA);

        packButtons1[packNumber].setTextColor(selected ? ApkSignatureVerifier.gridColorDark : SupportUtils.GRAY_DARK);
        packButtons2[packNumber].setTextColor(selected ? ApkSignatureVerifier.gridColorDark : SupportUtils.GRAY_DARK);
        packButtons3[packNumber].setTextColor(selected ? ApkSignatureVerifier.gridColorDark : SupportUtils.GRAY_DARK);
        packButtons4[packNumber].setTextColor(selected ? ApkSignatureVerifier.gridColorDark : SupportUtils.GRAY_DARK);
        packButtons5[packNumber].setTextColor(selected ? ApkSignatureVerifier.gridColorDark : SupportUtils.GRAY_DARK);
    }
}
