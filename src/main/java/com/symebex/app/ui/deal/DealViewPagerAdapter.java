package com.symebex.app.ui.deal;

import androidx.fragment.app.FragmentManager;

import com.symebex.app.shared.ui.viewpager.BaseViewPagerAdapter;

/**
 * Pages of the deal screen (chat, deal info), added with their titles as text.
 */
public class DealViewPagerAdapter extends BaseViewPagerAdapter {

    public DealViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
