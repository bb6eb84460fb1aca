/*
 * Card-style pager screen that pops the card in, lets subclasses fill the ViewPager and maxCount,
 * and moves one page forward on each button press. On the last page the button calls onDone, then
 * pops the card out and presses back on the host; the close icon skips onDone and only closes.
 */
package com.symebex.app.ui.base;

import com.symebex.app.R;
import com.symebex.app.databinding.FragmentViewPagerCardBinding;
import com.symebex.app.ui.trip.ViewPagerAdapter;

public abstract class ViewPagerCardFragment<VM extends BaseViewModel> extends BaseFragment<FragmentViewPagerCardBinding,VM> {

    /**
     * Subclasses must set this; at 0 the last index is -1, which no page matches, so the button
     * always tries to move forward.
     */
    protected int maxCount = 0;
    protected ViewPagerAdapter pagerAdapter;
    protected int doneRes;
    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        setUpData();
        setUpUI();
    }

    private void setUpData() {
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // The done label resource is read once here, before setUpViewPager runs.
        doneRes = setDoneStringRes();
    }

    private void setUpUI() {
        setPopUpAnim(bind.cardView);
        setUpViewPager();
        bind.btnDone.setOnClickListener(view -> {
            // With maxCount 3, pages 0 and 1 move forward, and page 2 calls onDone and starts
            // closing.
            if (bind.viewPager.getCurrentItem() != maxCount - 1) {
                bind.viewPager.setCurrentItem(bind.viewPager.getCurrentItem() + 1);
            } else {
                onDone();
                closeFragment();
            }
            // Checked again after the move, so the label switches to doneRes as soon as the new
            // page is the last one: pressing on page 1 of 3 goes to page 2 and shows doneRes.
            if (bind.viewPager.getCurrentItem() != maxCount - 1) {
                bind.btnDone.setText(getString(R.string.next));
            } else {
                bind.btnDone.setText(getString(doneRes));
            }
        });

        bind.ivClose.setOnClickListener(view -> closeFragment());
    }

    private void closeFragment() {
        setPopOutAnim(bind.cardView,()-> {
            // The host may detach while the card shrinks, so it is checked before pressing back.
            if (activity() != null) {
                activity().onBackPressed();
            }
        });
    }

    protected abstract int setDoneStringRes();

    protected abstract void setUpViewPager();

    protected abstract void onDone();

    @Override
    public int layoutId() {
        return R.layout.fragment_view_pager_card;
    }
}
