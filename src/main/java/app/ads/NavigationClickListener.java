/*
 * Gives screens two ready-made listeners that many buttons can share. Each tap looks up the
 * NavController from the tapped view, so the view must sit inside a navigation host, or the lookup
 * throws.
 */
package app.ads;

import android.view.View;

import androidx.navigation.Navigation;

import app.experiment.AppHelpers;
import app.storage.ScreenNavigator;
import com.cyvalin.androidutils.Ads.LingQAdFragment;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.LessonFinished.LessonFinishedFragment;

/**
 * Shared listeners chosen by mode. Mode 0 returns to AppHelpers.pendingMessage, or "Home"
 * when that is null. Any other mode goes to pack selection through AdNavigator.showAdOrNavigate.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public static final NavigationClickListener homeListener = new NavigationClickListener(0);
    public static final NavigationClickListener selectPacksListener = new NavigationClickListener(1);
    public final int mode;

    public NavigationClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int noFlags = LingQAdFragment.DEFAULT_ACTION;
                String str = AppHelpers.pendingMessage;
                // pendingMessage is read on every tap, so a value set later changes where the
                // shared homeListener goes.
                String destination = str != null ? str : "Home";
                ScreenNavigator.navigate(destination, Navigation.findNavController(view));
                return;
            }
            default: {
                int initialValue = LessonFinishedFragment.DEFAULT_INDEX;
                // The pack-selection target is decided per tap: "SelectPacksNew" when
                // isWtrNewSelectPacksGroup() is true, otherwise "SelectPacks". AdNavigator then
                // handles the move.
                String destination = AppHelpers.isWtrNewSelectPacksGroup() ? "SelectPacksNew" : "SelectPacks";
                AdNavigator.showAdOrNavigate(destination, Navigation.findNavController(view));
            }
        }
    }
}
