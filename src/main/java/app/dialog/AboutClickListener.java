/*
 * Shared, stateless click listener that navigates from whichever view was tapped to the Settings
 * screen through ScreenNavigator.navigateAnimated.
 */
package app.dialog;

import android.view.View;

import androidx.navigation.Navigation;

import app.storage.ScreenNavigator;

public final class AboutClickListener implements View.OnClickListener {
  public static final AboutClickListener settingsListener = new AboutClickListener();

  @Override
  public final void onClick(View view) {
    ScreenNavigator.navigateAnimated("Settings", Navigation.findNavController(view), true);
  }
}
