/*
 * Hosts the inbox tabs. newInstance keeps the requested InboxTabType both in a field and as its
 * ordinal in the arguments. doOnViewCreated reads the ordinal back, which still works after the
 * fragment is recreated from its arguments. It then fills a pager with one InboxTabFrag per type
 * and selects the requested page. setupWithViewPager links the tabs to the pages and takes their
 * titles from the adapter.
 */
package com.symebex.app.ui.inbox;

import android.os.Bundle;

import com.symebex.app.R;
import com.symebex.app.databinding.FragmentInboxBinding;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.inbox.tab.InboxTabFrag;
import com.symebex.app.ui.inbox.tab.InboxTabType;
import com.symebex.app.ui.trip.ViewPagerAdapter;

/**
 * The inbox tab of the home screen: one page of notifications per InboxTabType, opened on the
 * requested one.
 */
public class InboxFrag extends BaseFragment<FragmentInboxBinding, InboxViewModel> {
    private static final String ARG_TAB_TYPE = "tab_type";
    /**
     * Used when no arguments are set.
     */
    private InboxTabType tabType = InboxTabType.CHAT;

    public static InboxFrag newInstance(InboxTabType tabType) {
        InboxFrag frag = new InboxFrag();
        frag.tabType = tabType;
        Bundle args = new Bundle();
        // Stored as an ordinal, so reordering InboxTabType changes what a saved value means.
        args.putInt(ARG_TAB_TYPE, tabType.ordinal());
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected Class<InboxViewModel> viewModelClass() {
        return InboxViewModel.class;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        if (getArguments() != null) {
            // The field's current value is the fallback when the key is missing. An ordinal beyond
            // the number of enum values would throw.
            tabType = InboxTabType.values()[getArguments().getInt(ARG_TAB_TYPE, tabType.ordinal())];
        }
        setupViewPager();
    }

    /**
     * Pages follow the InboxTabType order, so a type's ordinal is its page.
     */
    private void setupViewPager() {
        // Uses the child fragment manager, so the page fragments belong to this fragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        for (InboxTabType type : InboxTabType.values()) {
            adapter.addFragment(InboxTabFrag.newInstance(type), type.title);
        }
        bind.viewpager.setAdapter(adapter);
        bind.wTabs.setupWithViewPager(bind.viewpager);
        // Called after setAdapter, because the pager needs its pages before one can be selected.
        bind.viewpager.setCurrentItem(tabType.ordinal());
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_inbox;
    }
}
