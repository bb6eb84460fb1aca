/*
 * Base for data-bound bottom-sheet dialogs that share their view model with the host activity.
 * onAttach keeps the host if it is a BaseActivity. onCreate fetches the view model scoped to that
 * host and wires refresh, view and binding callbacks. onCreateView inflates the layout, and
 * onViewCreated puts vm into the binding and makes the sheet open fully expanded. Unlike
 * BaseActivity, failures in onCreate and onViewCreated are only logged and never rethrown.
 */
package com.symebex.app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.symebex.app.R;
import com.symebex.app.shared.ui.swiperefresh.HasSwipeRefresh;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.ui.viewmodel.ViewModelProvidersUtil;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.sha.kamel.navigator.Navigator;

public abstract class BaseBottomSheet<T extends ViewDataBinding, VM extends BaseViewModel> extends BottomSheetDialogFragment implements BaseView {

    public T bind;
    public VM vm;
    private BaseActivity mActivity;

    @BindView(R.id.swipeRefresh)
    protected SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // activity() returns the host stored by onAttach, which the fragment lifecycle runs
            // before onCreate, so vm belongs to the activity's scope and is shared with it.
            provideViewModel();
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NORMAL, R.style.DialogStyle_AboveKeyboard);
            if (vm != null) {
                vm.setLifecycleOwner(this);
                vm.setOnRefreshListener(this::onRefreshed);
                vm.setView(this);
                // bind is created later in onCreateView, so a flush requested before then is
                // skipped by the null check.
                vm.setExecutePendingBindingsCallback(() -> {
                    if (bind != null) {
                        bind.executePendingBindings();
                    }
                });
            }
            setHasOptionsMenu(false);
            doOnCreate();
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    private void provideViewModel() {
        vm = ViewModelProvidersUtil.get(viewModelClass(), activity());
    }

    protected void doOnCreate() {
    }

    public void onRefreshed() {
    }

    protected abstract Class<VM> viewModelClass();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog adds the returned root itself.
        bind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return bind.getRoot();
    }

    public abstract int getLayoutId();

    public int getBindingVariable() {
        return 16;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            setPeekHeight();
            // vm goes into the binding only now, after onCreateView has created bind and onCreate
            // has obtained vm.
            bind.setVariable(getBindingVariable(), vm);
            bind.executePendingBindings();
            doOnViewCreated();
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    protected void doOnViewCreated() { }

    private void setPeekHeight() {
        // The sheet's container exists only once the dialog is shown, so the work waits for the
        // show event; peek height 0 with STATE_EXPANDED opens it at full height instead of partly.
        getDialog().setOnShowListener(dialog -> {
            if (!(dialog instanceof BottomSheetDialog)) return;
            BottomSheetDialog bSheetDialog = (BottomSheetDialog) dialog;
            View bottomSheet = bSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet == null)return;
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            if (behavior == null)return;
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setPeekHeight(0);
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Only BaseActivity hosts are kept; in any other host, activity() and context() return
            // null.
            if (context instanceof BaseActivity) {
                this.mActivity = (BaseActivity) context;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    @Override
    public void onDetach() {
        // Dropping the reference stops the sheet from holding the activity after it detaches.
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    @Override
    public BaseActivity activity() {
        return mActivity;
    }

    @Override
    public void hideSwipeRefresh() {
        // Only subclasses that implement HasSwipeRefresh touch refreshLayout.
        if (!(this instanceof HasSwipeRefresh)) return;
        if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerEventBus(false, subscribeEventBus());
        try {
            hideKeyboard();
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    @Override
    public void navigateToHome() {
        activity().navigateToHome();
    }

    public void navigateToActivity(Class<?> aClass) {
        navigateToActivity(context(), aClass);
    }

    public void navigateToFragment(Fragment fragment, boolean addToBackStack) {
        navigateToFragment(fragment, addToBackStack, context());
    }

    @Override
    public Fragment fragment() {
        return this;
    }

    @Override
    public Context context() {
        return this.mActivity;
    }

    public BaseBottomSheet<T, VM> show(Context context) {
        try {
            // Failures while showing are logged; this is returned either way for chaining.
            new Navigator(context).showDialogFragment(this);
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
        return this;
    }

}
