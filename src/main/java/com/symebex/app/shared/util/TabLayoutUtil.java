package com.symebex.app.shared.util;

import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.material.tabs.TabLayout;

/**
 * Util to help setting the {@link TabLayout} dynamically by checking the width of tabs.
 */
public class TabLayoutUtil{
    public static void dynamicMode(TabLayout tabLayout, WindowManager windowManager){
        // getWidth is 0 before layout, which would always choose fixed mode, so call this after
        // the tab layout has been measured.
        int tabStripWidth = tabLayout.getChildAt(0).getWidth();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // check whether the tabs width exceed the device screen width or not to control it
        if(tabStripWidth < metrics.widthPixels){
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            // A strip narrower than the screen gets fixed tabs stretched to fill; a wider one
            // scrolls.
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }else{
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }
}
