/*
 * Handles a click on one pack entry in the pack selection screen. A pack with a nonzero rank and
 * its hidden flag set either sends the user to the paid-version screen or has its known flag
 * flipped. The new value is written to the word database asynchronously and reflected in the
 * fragment's selection at the stored position. Clicks on any other pack do nothing.
 */
package app.dialog;

import android.view.View;

import androidx.navigation.Navigation;

import app.data.Pack;
import app.model.WordDatabaseHelper;
import settings.AppSettings;
import app.storage.ScreenNavigator;

import ads.AppState;

import java.util.Objects;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.SelectPacksFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

public final class PackToggleListener implements View.OnClickListener {
    public final SelectPacksFragment fragment;
    public final int position;
    public final Pack pack;

    @Override
    public final void onClick(View view) {
        SelectPacksFragment fragment = this.fragment;
        Pack pack = this.pack;
        int position = this.position;
        int SELECT_PACKS_DEFAULT = SelectPacksFragment.SELECT_PACKS_DEFAULT;
        // Throws NullPointerException when the listener was built with a null fragment.
        Objects.requireNonNull(fragment);
        if (pack.rank != 0 && pack.hidden) {
            // An enabled pack needs pro status; without it the known flag is left as it is and
            // only navigation happens.
            if (pack.enabled && !AppSettings.isPro) {
                AppState.screen = "SelectPacks";
                ScreenNavigator.navigate("Buy Paid Version", Navigation.findNavController(view));
            } else {
                // The flag is flipped in memory first so both the database write and the fragment
                // update receive the new value.
                pack.known = !pack.known;
                WordDatabaseHelper.updateWordsAsync(pack.id, pack.known, MainActivity.database);
                fragment.setPackSelected(position, pack.known);
            }
        }
    }

    public PackToggleListener(SelectPacksFragment fragment, Pack pack, int position) {
        this.fragment = fragment;
        this.pack = pack;
        this.position = position;
    }
}
