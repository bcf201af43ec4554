/*
 * Click handler that replaces a WordCardScreen's known and unknown rows with a self-rating prompt.
 * It hides both rows and appends a question label and a row of three equal-width buttons to the
 * screen's card layout. Each button gets its own listener (Not Well, Medium, Very Well), which
 * calls playAudio with 2, 5 or 10 and the shared completion callback.
 */
package app.quiz;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.ButtonBuilder;
import ui.CardLayout;
import ui.LayoutHelper;
import ui.TextLabel;
import app.model.WordQuestion;
import app.signing.ApkSignatureVerifier;

public final class RatingPromptListener implements View.OnClickListener {
    public final WordCardScreen owner;
    public final WordQuestion word;
    public final ConstraintLayout container;
    public final Runnable onDone;

    public RatingPromptListener(WordCardScreen owner, WordQuestion word, ConstraintLayout container, Runnable onDone) {
        this.owner = owner;
        this.word = word;
        this.container = container;
        this.onDone = onDone;
    }

    @Override
    public final void onClick(View v) {
        WordQuestion q = word;
        ConstraintLayout parent = container;
        Runnable callback = onDone;

        LinearLayout layout = owner.container.layout;
        // GONE removes both rows from the layout, so the prompt takes their place in the card.
        owner.knownRow.setVisibility(View.GONE);
        owner.unknownRow.setVisibility(View.GONE);

        TextLabel prompt = new TextLabel("How well do you know this word?");
        prompt.gravity = Gravity.CENTER_HORIZONTAL;
        prompt.padding.setAll(2);
        prompt.textSize = 25;
        prompt.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The prompt and the button row go into the same layout, so the question appears above the
        // buttons.
        prompt.addTo(owner.container.layout);

        CardLayout row = new CardLayout();
        row.width = ViewGroup.LayoutParams.MATCH_PARENT;
        row.margin.setAll(0);
        row.padding.setAll(0);
        row.weight = 1;
        row.addTo(layout);
        // The three buttons share this horizontal row, and their 0.333 weights give each roughly a
        // third of the width.
        row.layout.setOrientation(LinearLayout.HORIZONTAL);

        ButtonBuilder btnForget = new ButtonBuilder();
        btnForget.cornerRadius = 10;
        btnForget.borderWidth = 0;
        btnForget.weight = 0.333f;
        // Padding is 10 on the outer edge of the row (left here, right for Very Well) and 5 on
        // every other side.
        btnForget.padding.set(10, 5, 5, 5);
        btnForget.margin.setAll(1);

        TextLabel forgetText = new TextLabel("Not Well");
        forgetText.setTextColor(ApkSignatureVerifier.gridColorDark);
        forgetText.width = LinearLayout.LayoutParams.MATCH_PARENT;
        forgetText.gravity = Gravity.CENTER;
        forgetText.textSize = 25;
        forgetText.padding.setAll(1);

        btnForget.children.add(forgetText);
        btnForget.addTo(row.layout);
        // The label's height is set after it is attached to the button: a fixed 76 dp converted to
        // pixels through the parent.
        forgetText.setHeightPx(LayoutHelper.dpToPx(76, parent));

        // All three listeners receive the same word, container, row layout and callback; only the
        // value they pass to playAudio differs.
        btnForget.setOnClickListener(new ForgetRatingListener(owner, q, parent, layout, callback));

        ButtonBuilder btnMedium = new ButtonBuilder();
        btnMedium.cornerRadius = 10;
        btnMedium.borderWidth = 0;
        btnMedium.weight = 0.333f;
        btnMedium.padding.set(5, 5, 5, 5);
        btnMedium.margin.setAll(1);

        TextLabel mediumText = new TextLabel("Medium");
        mediumText.setTextColor(ApkSignatureVerifier.gridColorDark);
        mediumText.width = LinearLayout.LayoutParams.MATCH_PARENT;
        mediumText.gravity = Gravity.CENTER;
        mediumText.textSize = 25;
        mediumText.padding.setAll(1);

        btnMedium.children.add(mediumText);
        btnMedium.addTo(row.layout);
        mediumText.setHeightPx(LayoutHelper.dpToPx(76, parent));

        btnMedium.setOnClickListener(new GoodRatingListener(owner, q, parent, layout, callback));

        ButtonBuilder btnWell = new ButtonBuilder();
        btnWell.cornerRadius = 10;
        btnWell.borderWidth = 0;
        btnWell.weight = 0.333f;
        btnWell.padding.set(5, 5, 10, 5);
        btnWell.margin.setAll(1);

        TextLabel wellText = new TextLabel("Very Well");
        wellText.setTextColor(ApkSignatureVerifier.gridColorDark);
        wellText.width = LinearLayout.LayoutParams.MATCH_PARENT;
        wellText.gravity = Gravity.CENTER;
        wellText.textSize = 25;
        wellText.padding.setAll(1);

        btnWell.children.add(wellText);
        btnWell.addTo(row.layout);
        wellText.setHeightPx(LayoutHelper.dpToPx(76, parent));

        btnWell.setOnClickListener(new EasyRatingListener(owner, q, parent, layout, callback));
    }
}
