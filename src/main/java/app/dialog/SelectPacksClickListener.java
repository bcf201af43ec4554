/*
 * Toggles whether a pack is selected when its button is clicked, unless the pack is ruled out
 * first. Packs with rank 0, or with hidden false, are ignored; a pack with enabled set while
 * AppSettings.isPro is false sends the user to the purchase screen instead. Otherwise the pack's
 * known flag flips, the fragment's selection counter and its "packs selected" text follow it, the
 * change is sent to WordDatabaseHelper.updateWordsAsync, and applyToggleStyle restyles the button
 * and its six labels.
 */
package app.dialog;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ads.AppState;

import app.storage.ScreenNavigator;
import app.model.WordDatabaseHelper;

import app.data.Pack;
import settings.AppSettings;

import java.util.Objects;

import ui.ButtonBuilder;
import ui.TextLabel;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.NewSelectPacksFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

public final class SelectPacksClickListener implements View.OnClickListener {
    public final NewSelectPacksFragment fragment;
    public final Pack state;
    public final ButtonBuilder header;
    public final TextLabel packsLabel;
    public final TextLabel selectedLabel;
    public final TextLabel paidLabel;
    public final TextLabel buttonLabel;
    public final TextLabel resetLabel;
    public final TextLabel helpLabel;

    public SelectPacksClickListener(NewSelectPacksFragment fragment, Pack pack, ButtonBuilder buttonBuilder, TextLabel textLabel,
                                    TextLabel textLabel2, TextLabel textLabel3, TextLabel textLabel4, TextLabel textLabel5, TextLabel textLabel6) {
        this.fragment = fragment;
        this.state = pack;
        this.header = buttonBuilder;
        this.packsLabel = textLabel;
        this.selectedLabel = textLabel2;
        this.paidLabel = textLabel3;
        this.buttonLabel = textLabel4;
        this.resetLabel = textLabel5;
        this.helpLabel = textLabel6;
    }

    @Override
    public final void onClick(View view) {
        NewSelectPacksFragment self = this.fragment;
        Pack state = this.state;
        ButtonBuilder builder = this.header;
        TextLabel textLabel = this.packsLabel;
        TextLabel packs = this.selectedLabel;
        TextLabel label1 = this.paidLabel;
        TextLabel label2 = this.buttonLabel;
        TextLabel label3 = this.resetLabel;
        TextLabel label4 = this.helpLabel;
        int rank = NewSelectPacksFragment.defaultMode;
        Objects.requireNonNull(self);
        // Checks run in this order, so a rank-0 pack is ignored even when it is enabled and the
        // app is not pro.
        if (state.rank == 0) {
            return;
        } else if (!state.hidden) {
            return;
        } else if (state.enabled && !AppSettings.isPro) {
            AppState.screen = "SelectPacks";
            ScreenNavigator.navigate("Buy Paid Version", NavHostFragment.findNavController(self));
        } else {
            state.known = !state.known;
            boolean amount = state.known;
            // The counter moves by one toward the new state: from 3, selecting gives 4 and the
            // text reads "4 packs selected", while deselecting gives 2.
            self.selectionCount = !amount ? --self.selectionCount : ++self.selectionCount;
            self.lessonTitle.setText(self.selectionCount + " packs selected");
            // The database update is started with the flipped value, after the in-memory flag and
            // the label have already changed.
            WordDatabaseHelper.updateWordsAsync(state.id, state.known, MainActivity.database);
            self.applyToggleStyle(builder, textLabel, packs, label1, label2, label3, label4, state.known);
        }
    }
}
