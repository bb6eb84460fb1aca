package com.symebex.app.ui.inbox.tab;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.symebex.app.R;
import com.symebex.app.data.model.db.Notification;
import com.symebex.app.databinding.FragmentInboxTabBinding;
import com.symebex.app.di.rx.FragLifeCycleOwner;
import com.symebex.app.ui.base.BaseFragment;

/**
 * One inbox tab: the notifications of one InboxTabType, paged, reloaded by swiping down. The
 * layout's bindings show the empty state and the loading indicator. Each tab has its own view
 * model (FragLifeCycleOwner).
 */
public class InboxTabFrag extends BaseFragment<FragmentInboxTabBinding, InboxTabViewModel> implements FragLifeCycleOwner {
    private static final String KEY_TYPE = "inbox_tab_type";
    private InboxAdapter adapter;
    private LiveData<PagedList<Notification>> notifications;

    /**
     * The type goes in the arguments, so a tab the pager restores keeps it.
     */
    public static InboxTabFrag newInstance(InboxTabType type) {
        InboxTabFrag frag = new InboxTabFrag();
        Bundle args = new Bundle();
        args.putSerializable(KEY_TYPE, type);
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected Class<InboxTabViewModel> viewModelClass() {
        return InboxTabViewModel.class;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        adapter = new InboxAdapter(this);
        bind.rv.setLayoutManager(new LinearLayoutManager(context()));
        bind.rv.setAdapter(adapter);
        bind.swipeContainer.setOnRefreshListener(vm.getOnRefreshListener());
        loadNotifications();
    }

    /**
     * Starts from the first page; the list of an earlier load stops being observed.
     */
    private void loadNotifications() {
        if (notifications != null) notifications.removeObservers(getViewLifecycleOwner());
        InboxTabType type = (InboxTabType) getArguments().getSerializable(KEY_TYPE);
        notifications = vm.notifications(type.value);
        notifications.observe(getViewLifecycleOwner(), adapter::submitList);
    }

    @Override
    public void onRefreshed() {
        super.onRefreshed();
        loadNotifications();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_inbox_tab;
    }
}
