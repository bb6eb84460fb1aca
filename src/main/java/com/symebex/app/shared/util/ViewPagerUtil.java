/*
 * Keeps only the fragment on the selected ViewPager page marked visible. It pauses the previously
 * selected fragment and notifies the new one if it implements OnFragmentSelectedInViewPager.
 * oldPosition holds the last selected page across calls, so one instance tracks one pager.
 */
package com.symebex.app.shared.util;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.symebex.app.shared.ui.viewpager.BaseViewPagerAdapter;
import com.symebex.app.shared.util.viewpager.OnFragmentSelectedInViewPager;

public final class ViewPagerUtil {
    private int oldPosition;
    //fragment which not visible in viewpager must be paused
    public void resumeVisibleFragmentOnly(ViewPager pager) {
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Fragment oldPosFragment = getActiveFragment(pager, oldPosition);
                Fragment currPosFragment = getActiveFragment(pager, position);

                // Skips the pause when both positions resolve to the same fragment, as on the
                // posted first call while oldPosition is still 0.
                if (oldPosFragment != null && oldPosFragment != currPosFragment) {
                    oldPosFragment.setUserVisibleHint(false);
                    oldPosFragment.onPause();
                }

                if (currPosFragment != null) {
                    currPosFragment.setUserVisibleHint(true);

                    if (currPosFragment instanceof OnFragmentSelectedInViewPager) {
                        ((OnFragmentSelectedInViewPager) currPosFragment).onSelectedInViewPager();
                    }
                }

                oldPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        };
        pager.addOnPageChangeListener(listener);
        // Posted so the page shown at start gets the same visibility handling as later selections.
        pager.post(() -> listener.onPageSelected(pager.getCurrentItem()));
    }

    private Fragment getActiveFragment(ViewPager pager, int pos) {
        // The adapter must be a BaseViewPagerAdapter, or this cast throws ClassCastException.
        return ((BaseViewPagerAdapter) pager.getAdapter()).getRegisteredFragment(pos);
    }

    public static void reverseDirection(View... views) {
        // Sets an absolute 180-degree Y rotation that mirrors each view horizontally; a second
        // call does not undo it.
        for (View view : views)
            view.setRotationY(180f);
    }
}
