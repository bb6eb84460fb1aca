/*
 * Shows a swipeable carousel of cards chosen by role, shopper or traveler, and on agreement sets
 * that role's fixed-price dialog flag in preferences. doOnCreate loads the role's string and
 * drawable arrays and sets maxCount. setUpViewPager builds one CarouselItemFragment per drawable
 * and drives four indicator dots. onDestroy recycles the TypedArray, so doOnCreate must run before
 * setUpViewPager and onDestroy, which both read the arrays it fills.
 */
package com.symebex.app.ui.deal.chat_after_pay;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.symebex.app.R;
import com.symebex.app.databinding.FragmentViewPagerCardBinding;
import com.symebex.app.ui.base.CarouselItemFragment;
import com.symebex.app.ui.base.ViewPagerCardFragment;

import java.util.Arrays;
import java.util.List;

public class FixedPriceFragment extends ViewPagerCardFragment<FixedPriceViewModel> {

    /**
     * Read together by index in setUpViewPager, so each role's string array needs at least as many
     * entries as its drawable array.
     */
    private List<String> strResArr;
    private TypedArray drawableResArr;
    private boolean isShopper;

    private static final String ARG_IS_SHOPPER = "is_shopper";

    /**
     * isShopper goes both into the field and into arguments; only the Bundle survives recreation,
     * and doOnCreate reads it back.
     */
    public static FixedPriceFragment newInstance(boolean isShopper) {
        FixedPriceFragment fragment = new FixedPriceFragment();
        fragment.isShopper = isShopper;
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_SHOPPER, isShopper);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<FixedPriceViewModel> viewModelClass() {
        return FixedPriceViewModel.class;
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();
        if (getArguments() != null) {
            // The field serves as the default, so a bundle without the key keeps the value
            // newInstance set.
            isShopper = getArguments().getBoolean(ARG_IS_SHOPPER, isShopper);
        }
        if (isShopper) {
            strResArr = Arrays.asList(getResources().getStringArray(R.array.carousel_shopper_strings_array));
            drawableResArr = getResources().obtainTypedArray(R.array.carousel_shopper_drawables_array);
        } else {
            strResArr = Arrays.asList(getResources().getStringArray(R.array.carousel_traveler_strings_array));
            drawableResArr = getResources().obtainTypedArray(R.array.carousel_traveler_drawables_array);
        }
        // The page limit follows the string count, not the drawable count.
        maxCount = strResArr.size();
    }

    @Override
    protected void setUpViewPager() {
        // getResourceId(i, 0) yields 0 for an entry that is not a resource reference.
        for (int i = 0; i < drawableResArr.length(); i++) {
            pagerAdapter.addFragment(CarouselItemFragment.newInstance(strResArr.get(i), drawableResArr.getResourceId(i, 0)), R.string.chat);
        }

        bind.viewPager.setPagingEnabled(true);
        bind.viewPager.setAdapter(pagerAdapter);

        // Only four dots exist; with three pages the fourth is hidden, while dots 0 to 2 always
        // stay visible.
        if (drawableResArr.length() < 4) bind.ivIndicator3.setVisibility(View.GONE);

        bind.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position here is the leftmost page on screen, so while dragging from page 1 to
                // page 2 the yellow dot stays on 1 until page 2 fills the view.
                bind.ivIndicator0.setBackgroundResource(position == 0 ? R.drawable.indicator_selected_yellow : R.drawable.indicator_unselected_gray);
                bind.ivIndicator1.setBackgroundResource(position == 1 ? R.drawable.indicator_selected_yellow : R.drawable.indicator_unselected_gray);
                bind.ivIndicator2.setBackgroundResource(position == 2 ? R.drawable.indicator_selected_yellow : R.drawable.indicator_unselected_gray);
                bind.ivIndicator3.setBackgroundResource(position == 3 ? R.drawable.indicator_selected_yellow : R.drawable.indicator_unselected_gray);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The TypedArray from obtainTypedArray must be released once after use.
        drawableResArr.recycle();
    }

    @Override
    protected int setDoneStringRes() {
        return R.string.agree;
    }

    @Override
    protected void onDone() {
        // The flag set depends on the role, so shopper and traveler agreements are stored
        // separately.
        if (isShopper) {
            vm.getPref().setShopperShowFixedPriceDialog(true);
        } else {
            vm.getPref().setTravelerShowFixedPriceDialog(true);
        }
    }
}
