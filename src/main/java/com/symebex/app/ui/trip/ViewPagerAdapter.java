/*
 * Lets a page be added with its tab title given as a string resource id. The id is resolved to its
 * text at once through HitchhikerApp.string and passed to the base adapter's addFragment.
 */
package com.symebex.app.ui.trip;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.shared.ui.viewpager.BaseViewPagerAdapter;

/**
 * Pager whose tab titles are given as string resources.
 */
public class ViewPagerAdapter extends BaseViewPagerAdapter {

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, @StringRes int title) {
        addFragment(fragment, HitchhikerApp.string(title));
    }
}
