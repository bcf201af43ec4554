package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.cyvalin.androidutils.Ads.AdvertFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.experiment.AppHelpers;
import app.storage.ScreenNavigator;
import settings.AppSettings;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

@RunWith(RobolectricTestRunner.class)
public class AdNavigatorTest {

    private static void go(String destination, NavController nav) {
        AdNavigator.showAdOrNavigate(destination, nav);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A free user sees the Advert before every third gated screen, and its Continue reaches that
    // screen; the paid state lets every navigation go straight on.
    @Test
    public void advertBeforeEveryThirdScreenOnlyForFreeUsers() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(false, AppSettings.isPro);

        go("About", nav);
        assertEquals("About", ScreenNavigator.currentScreen);
        go("Tips", nav);
        assertEquals("Tips", ScreenNavigator.currentScreen);
        go("About", nav);
        assertEquals("Advert", ScreenNavigator.currentScreen);
        assertEquals("About", AppHelpers.pendingMessage);

        ActionClickListener.ADVERT_CONTINUE.onClick(AdvertFragment.adLoadingText);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("About", ScreenNavigator.currentScreen);

        AppSettings.isPro = true;
        for (String screen : new String[]{"Tips", "About", "Tips"}) {
            go(screen, nav);
            assertEquals(screen, ScreenNavigator.currentScreen);
        }
    }
}
