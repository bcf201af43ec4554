/*
 * Builds the pack status screen: a title, a collapsible colour key card, a Home link row, a
 * category spinner, and an empty card that receives each category's pack list. Work started
 * through AlertHelper.runAsync is handed this fragment. Selecting a spinner entry sets
 * selectedPack from packs at that position and passes it, with packListBox's layout, to a
 * PackActionTask run by AsyncTask. Whether the key is open lives in showsKey and is drawn by
 * refreshKeyVisibility, which the key card's click handler calls after each flip.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments;

import android.view.Gravity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

import app.model.DispatchRunnable;

import app.data.Category;

import java.util.ArrayList;
import java.util.List;

import ui.AlertHelper;
import ui.CardLayout;
import ui.TextLabel;
import ui.LayoutHelper;

import app.bridge.UiTask;
import app.bridge.PackActionTask;

import app.quiz.SpinnerSection;
import app.quiz.OptionList;

import app.util.SupportUtils;
import app.signing.ApkSignatureVerifier;

public class PackStatusFragment extends Fragment {

    static final public int DEFAULT_MODE = 0;

    /**
     * Indexed by spinner position in onItemSelected, so its order must match the spinner's entries
     * and it must be filled before the first selection event.
     */
    public List<Category> packs;
    /**
     * Assigned only inside onItemSelected, in the same expression that builds the task, so it
     * holds the latest selected category.
     */
    public Category selectedPack;

    public LinearLayout rootLayout;
    public SpinnerSection categorySpinner;
    public CardLayout packListBox;

    /**
     * Kept so refreshKeyVisibility can change their text; the leading icon label of the toggle
     * strip is not kept.
     */
    public TextLabel
            toggleButtonText,
            toggleIcon;

    /**
     * false by default, so the key starts collapsed.
     */
    public boolean showsKey;
    /**
     * Holds the six key rows: a heading and a description for each of three levels. It is created
     * at declaration, so the add calls in onCreateView need no null check.
     */
    public ArrayList<TextLabel> keyRows = new ArrayList<>();

    @Override
    public final View onCreateView
            (
                    LayoutInflater inflater,
                    ViewGroup container,
                    Bundle savedInstanceState
            ) {
        View view = inflater.inflate
                (
                        R.layout.pack_status_fragment,
                        container,
                        false
                );

        rootLayout = view.findViewById(R.id.linear_Pack_Status);
        ConstraintLayout constraintLayout = view.findViewById(R.id.linear_Pack_Status_constraint);
        ScrollView scroll = view.findViewById(R.id.linear_Pack_Status_scroll);
        //Populate linear layout with title

        TextLabel title = new TextLabel("Pack status");
        title.gravity = Gravity.CENTER_HORIZONTAL;
        title.textSize = 25;
        title.padding.setAll(14);
        title.width = -1;
        title.addTo(rootLayout);

        // The outer card gets the toggle strip first and then the six key rows, because both are
        // added to its layout in that order.
        CardLayout colorKeyCard = new CardLayout();
        colorKeyCard.backgroundColor = ApkSignatureVerifier.accentColorDark;
        colorKeyCard.borderColor = SupportUtils.SHADOW_ALPHA;
        colorKeyCard.padding.set(20,5,20,5);
        colorKeyCard.margin.setAll(10);
        colorKeyCard.width = FrameLayout.LayoutParams.MATCH_PARENT;
        colorKeyCard.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        colorKeyCard.gravity = Gravity.LEFT;
        colorKeyCard.orientation = LinearLayout.VERTICAL;
        colorKeyCard.addTo(rootLayout);

        // Horizontal strip for the toggle's icon, text and arrow. addTo targets
        // colorKeyCard.layout, not the card object itself.
        CardLayout colorKeyCardBorder = new CardLayout();
        colorKeyCardBorder.padding.setAll(0);
        colorKeyCardBorder.margin.setAll(0);
        colorKeyCardBorder.width = FrameLayout.LayoutParams.MATCH_PARENT;
        colorKeyCardBorder.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        colorKeyCardBorder.gravity = Gravity.LEFT;
        colorKeyCardBorder.orientation = LinearLayout.HORIZONTAL;
        colorKeyCardBorder.addTo(colorKeyCard.layout);

        // Only the two icon labels pass true, which sets both bold and isIcon in createKeyLabel.
        // The returned text and arrow labels are stored in fields for later updates; the first
        // icon is not.
        createKeyLabel(colorKeyCardBorder.layout,"\uf05a",ApkSignatureVerifier.gridColorLight,18,true);
        toggleButtonText = createKeyLabel(colorKeyCardBorder.layout,"Click to show key",ApkSignatureVerifier.gridColorLight,18,false);
        toggleIcon = createKeyLabel(colorKeyCardBorder.layout,"\uf078",ApkSignatureVerifier.gridColorLight,14,true);

        // Rows come in heading and description pairs for three thresholds: 1, 5 and 10 correct
        // recalls. Each heading has its own colour value, and every description uses
        // gridColorLight, all at size 16.
        keyRows.add
                (
                        createKeyLabel
                        (
                                colorKeyCard.layout,
                                "Familiar words:",
                                0xFFEE6666,
                                16,
                                false
                        )
                );

        keyRows.add
                (
                        createKeyLabel
                        (
                                colorKeyCard.layout,
                                "Words you've remembered correctly 1 or more times",
                                ApkSignatureVerifier.gridColorLight,
                                16,
                                false
                        )
                );

        keyRows.add
                (
                        createKeyLabel
                                (
                                        colorKeyCard.layout,
                                        "Known words:",
                                        0xFF00AAEE,
                                        16,
                                        false
                                )
                );

        keyRows.add
                (
                        createKeyLabel
                                (
                                        colorKeyCard.layout,
                                        "Words you've remembered correctly 5 or more times",
                                        ApkSignatureVerifier.gridColorLight,
                                        16,
                                        false
                                )
                );

        keyRows.add
                (createKeyLabel
                        (
                                colorKeyCard.layout,
                                "Mastered words:",
                                0xFF22EE22,
                                16,
                                false
                        )
                );

        keyRows.add
                (createKeyLabel
                        (
                                colorKeyCard.layout,
                                "Words you've remembered correctly 10 or more times",
                                ApkSignatureVerifier.gridColorLight,
                                16,
                                false
                        )
                );

        // Applies the starting state before any click. With showsKey false, all six rows are set
        // GONE and the toggle reads 'Click to show key'.
        refreshKeyVisibility();

        // The whole key card is the click target, not only the toggle strip; each tap flips
        // showsKey and redraws through refreshKeyVisibility.
        colorKeyCard.setOnClickListener
                (
                        new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                showsKey = !showsKey;

                                refreshKeyVisibility();
                            }
                        }
                );
        OptionList options = new OptionList();
        options.addLinkItem
                (
                        "Home",
                        "\uf104",
                        "Home"
                );

        options.build(constraintLayout);

        // clone copies every child's constraints as they stand after options.build. connect then
        // ties the scroll view's bottom to the layout's bottom with a dpToPx(80) margin, and
        // applyTo writes the set back.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.connect
                (
                        scroll.getId(),
                        ConstraintSet.BOTTOM,
                        constraintLayout.getId(),
                        ConstraintSet.BOTTOM,
                        LayoutHelper.dpToPx(80,constraintLayout)
                );
        constraintSet.applyTo(constraintLayout);

        // Created before runAsync, so the field is already set when the started work, which is
        // handed this fragment, runs. It is attached to rootLayout only afterwards.
        categorySpinner = new SpinnerSection("Category: ");

        AlertHelper.runAsync
                (
                        new DispatchRunnable(this, 6),
                        new UiTask(this, 9),
                        j()
                );

        // Added after the key card and before packListBox, so in rootLayout it sits between them.
        categorySpinner.attach(rootLayout);

        categorySpinner.setItemSelectedListener
                (
                        new AdapterView.OnItemSelectedListener() {
                            // Recolours the shown item with gridColorLight, then loads the chosen
                            // category into packListBox. packListBox is read each time the
                            // callback runs, not when the listener is registered, which is why it
                            // can be assigned further down this method.
                            @Override
                            public final void onItemSelected(AdapterView<?> adapterView, View view, int posInt, long posLong) {

                                ((TextView) view).setTextColor(ApkSignatureVerifier.gridColorLight);

                                LinearLayout container = packListBox.layout;

                                // AsyncTask.execute runs the task on AsyncTask's shared background
                                // executor. selectedPack is assigned inside the argument list, so
                                // it is updated before the task is created. A position outside
                                // packs throws IndexOutOfBoundsException from get.
                                AsyncTask.execute(new PackActionTask(PackStatusFragment.this,selectedPack = packs.get(posInt),container,3));
                                }

                            @Override
                            public final void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        }
                );

        // Added last, so pack lists appear under the spinner; it starts with no children.
        packListBox = new CardLayout();
        packListBox.orientation = LinearLayout.VERTICAL;
        packListBox.width = FrameLayout.LayoutParams.MATCH_PARENT;
        packListBox.margin.setAll(0);
        packListBox.padding.setAll(0);
        packListBox.addTo(rootLayout);

        return view;
    }

    /**
     * Makes one key label with padding 5 and no margin, adds it to the given layout, and returns
     * it so callers may keep it. isIcon sets both the bold flag and the isIcon flag, so icon
     * glyphs are bold and plain text is not. For example, 'Familiar words:' is passed false and is
     * drawn plain.
     */
    public static TextLabel createKeyLabel(LinearLayout garden, String regularTextToDisplay, int color, int textSize, boolean isIcon)
    {
        TextLabel textLabel = new TextLabel(regularTextToDisplay);
        textLabel.textSize = textSize;
        textLabel.padding.setAll(5);
        textLabel.margin.setAll(0);
        textLabel.setTextColor(color);
        textLabel.bold = isIcon;
        textLabel.isIcon = isIcon;
        textLabel.addTo(garden);

        return textLabel;
    }

    /**
     * Loops over every entry in keyRows and uses GONE rather than INVISIBLE, so a collapsed key
     * takes no space. It then sets the toggle text and arrow glyph to match. It reads
     * toggleButtonText and toggleIcon, so it must run only after createKeyLabel has filled them,
     * as it does in onCreateView.
     */
    public final void refreshKeyVisibility()
    {
        for (TextLabel keyLabel: keyRows)
        {
            keyLabel.setVisibility(showsKey ? View.VISIBLE: View.GONE);
        }

        if (showsKey) {
            toggleButtonText.setText("Click to hide key");
            toggleIcon.setText("\uf077");
        }
        else {
            toggleButtonText.setText("Click to show key");
            toggleIcon.setText("\uf078");
        }
    }
}
