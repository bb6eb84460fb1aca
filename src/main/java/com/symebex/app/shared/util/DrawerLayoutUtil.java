/*
 * Installs the activity's toolbar as its action bar with the title hidden, and registers a drawer
 * toggle as a listener on the drawer layout, returning the toggle.
 */
package com.symebex.app.shared.util;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.symebex.app.R;

public final class DrawerLayoutUtil {

    public static ActionBarDrawerToggle init(DrawerLayout drawerLayout, NavigationView navigationView, AppCompatActivity appCompatActivity) {
        //should not be tinted
        navigationView.setItemIconTintList(null);
        // The activity's layout must contain a Toolbar with id toolbar. getSupportActionBar() is
        // non-null only after setSupportActionBar has run.
        Toolbar toolbar = appCompatActivity.findViewById(R.id.toolbar);
        appCompatActivity.setSupportActionBar(toolbar);
        appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                null, drawerLayout, toolbar, R.string.empty, R.string.empty);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        return actionBarDrawerToggle;
    }

}
