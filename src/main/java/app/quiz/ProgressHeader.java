/*
 * Builds a quiz header: an icon-font close button pinned to the top right of a ConstraintLayout,
 * and a progress bar in the content layout whose maximum starts at the lesson size. buildHeader
 * must run before setMaxProgress or setProgress, since both read progressLayout. Both also skip
 * the bar view while it is still null.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.dialog.MultiActionClickListener;
import app.fonts.FontProvider;
import ui.LayoutHelper;
import app.layout.ProgressBarLayout;
import app.signing.ApkSignatureVerifier;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.LessonSizeFragment;

public final class ProgressHeader {
    public ProgressBarLayout progressLayout;

    public final void buildHeader(ConstraintLayout parent, LinearLayout content, Runnable onExit) {
        Button closeBtn = new Button(parent.getContext());
        closeBtn.setText("\uf00d");
        closeBtn.setTextSize(18);
        closeBtn.setId(View.generateViewId());
        closeBtn.setTypeface(FontProvider.getTypeface(parent.getContext()));
        closeBtn.setBackgroundColor(Color.TRANSPARENT);
        closeBtn.setTextColor(ApkSignatureVerifier.gridColorLight);
        closeBtn.setAllCaps(false);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.width = LayoutHelper.dpToPx(45, parent);
        params.height = LayoutHelper.dpToPx(45, parent);

        // ConstraintSet refers to views by id, so the button is given an id before it is cloned
        // and connected.
        parent.addView(closeBtn, 0, params);

        // Pin the close button to the top right corner
        ConstraintSet constraints = new ConstraintSet();
        // clone copies the current constraints of all children, so applyTo keeps the existing
        // layout and only adds two connections: side 2 is the right edge with a 5 dp margin, and
        // side 3 is the top with a 3 dp margin.
        constraints.clone(parent);
        constraints.connect(closeBtn.getId(), 2, parent.getId(), 2, LayoutHelper.dpToPx(5, parent));
        constraints.connect(closeBtn.getId(), 3, parent.getId(), 3, LayoutHelper.dpToPx(3, parent));
        constraints.applyTo(parent);

        closeBtn.setOnClickListener(new MultiActionClickListener(onExit, 5));

        progressLayout = new ProgressBarLayout();
        progressLayout.max = LessonSizeFragment.lessonSize;
        progressLayout.padding.set(20, 15, 50, 0);
        progressLayout.width = LinearLayout.LayoutParams.MATCH_PARENT;
        progressLayout.addTo(content);
    }

    /**
     * Stores the new maximum on the layout even when the bar view does not exist yet, and also
     * updates the live bar when it does.
     */
    public final void setMaxProgress(int value) {
        progressLayout.max = value;
        if (progressLayout.bar != null) progressLayout.bar.setMax(value);
    }

    public final void setProgress(int value) {
        if (progressLayout.bar != null) {
            progressLayout.bar.setProgress(value);
        }
    }
}
