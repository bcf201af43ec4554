/*
 * Click handler that finds the NavController owning the clicked view and passes it to
 * ScreenNavigator.navigateBack.
 */
package com.cyvalin.androidutils.CommonFragments;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.storage.ScreenNavigator;

public final class BackClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // Navigation.findNavController throws IllegalStateException if no NavController is found
        // for the view.
        NavController findNavController = Navigation.findNavController(view);
        ScreenNavigator.navigateBack(findNavController);
    }
}
