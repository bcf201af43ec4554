package com.cyvalin.androidutils.Ads;

import android.view.View;

import androidx.navigation.t_2;

import app.storage.ScreenNavigator;

public final class HomeNavigationClickListener implements View.OnClickListener
{
    @Override
    public void onClick(View view)
    {
        ScreenNavigator.navigate("Home", t_2.b(view));
    }
    
}
