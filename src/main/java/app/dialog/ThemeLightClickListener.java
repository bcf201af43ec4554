/*
 * Shared, stateless listener that logs the stored ColourTheme/Current value, passing "Light" as
 * the fallback argument, and then navigates to the Settings screen.
 */
package app.dialog;

import android.view.View;

import androidx.navigation.Navigation;

import analytics.Analytics;
import app.storage.PrefsStore;
import app.storage.ScreenNavigator;

public final class ThemeLightClickListener implements View.OnClickListener {
  public static final ThemeLightClickListener themeLightListener = new ThemeLightClickListener();

  @Override
  public final void onClick(View view) {
    Analytics.logEvent("SetTheme", PrefsStore.getString2("ColourTheme", "Current", "Light"));
    ScreenNavigator.navigateAnimated("Settings", Navigation.findNavController(view), true);
  }
}
