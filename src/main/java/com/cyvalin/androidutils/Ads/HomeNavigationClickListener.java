/*
 * Click listener that sends the user to the "Home" screen through ScreenNavigator, using the
 * navigation controller found from the clicked view.
 */
package com.cyvalin.androidutils.Ads;

import android.view.View;

import androidx.navigation.Navigation;

import app.storage.ScreenNavigator;

public final class HomeNavigationClickListener implements View.OnClickListener
{
    @Override
    public void onClick(View view)
    {
        ScreenNavigator.navigate("Home", Navigation.findNavController(view));
    }
    
}
