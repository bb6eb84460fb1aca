/*
 * Base class for dialog fragments that show in a full-width, title-less dialog built in code and
 * that use the hosting BaseActivity's loading, keyboard, network and navigation helpers. onAttach
 * stores the host only when it is a BaseActivity, and onDetach clears it, so the null-checked
 * helpers do nothing, or return false, while detached. onViewCreated obtains the vm field through
 * ViewModelProvidersUtil, keyed on that stored activity, hands this dialog to it, and then calls
 * the doOnViewCreated hook. Each lifecycle step catches exceptions and logs them to Crashlytics
 * instead of letting them propagate.
 */
package com.symebex.app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.symebex.app.R;
import com.symebex.app.shared.ui.swiperefresh.HasSwipeRefresh;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.ui.viewmodel.ViewModelProvidersUtil;
import com.symebex.app.shared.util.CrashlyticsUtil;

@SuppressWarnings("unchecked")
public abstract class BaseDialog<VM extends BaseViewModel> extends DialogFragment implements BaseView {
    /**
     * Assigned in onViewCreated, not onCreate, so it is still null during doOnCreate and any
     * earlier callback.
     */
    public VM vm;
    /**
     * Filled by BaseDialog_ViewBinding from the view with id swipeRefresh, and left null when the
     * layout has no such view.
     */
    @BindView(R.id.swipeRefresh) protected SwipeRefreshLayout refreshLayout;
    /**
     * Host activity, set in onAttach only when the context is a BaseActivity and cleared in
     * onDetach; null in every other case.
     */
    private BaseActivity mActivity;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Runs first because the next line dereferences vm, and the lookup uses activity(),
            // which is the host stored in onAttach.
            provideViewModel();
            vm.setView(this);
            // Subclass hook; it runs only after vm is set and given this view, so overrides can
            // rely on both.
            doOnViewCreated();
        }catch (Exception e){
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    private void provideViewModel() {
        vm= ViewModelProvidersUtil.get(viewModelClass(),activity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // This hook runs before the view exists and before vm is assigned.
            doOnCreate();
        }catch (Exception e){
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    protected void doOnCreate() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            if (context instanceof BaseActivity){
                mActivity = (BaseActivity) context;
            }
        }catch (Exception e){
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    @Override
    public void onDetach() {
        mActivity =null;
        super.onDetach();
    }

    public BaseActivity getBaseActivity(){
        return mActivity;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            // An empty RelativeLayout with MATCH_PARENT width and WRAP_CONTENT height becomes the
            // dialog's starting content.
            RelativeLayout relativeLayout = new RelativeLayout(getActivity());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            relativeLayout.setLayoutParams(params);

            Dialog dialog = new Dialog(getContext(), R.style.MyDialogTheme);
            // The title feature has to be removed before setContentView, because Dialog accepts
            // requestWindowFeature only before content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(relativeLayout);

            // Sets the layout on the window after the content is in place, so the dialog window
            // fills the screen width and wraps its height; skipped when there is no window.
            if (dialog.getWindow() != null)
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }catch (Exception e){
            e.printStackTrace();
            CrashlyticsUtil.log(e);
            return null;
        }
    }

    public void showLoading(){
        if (mActivity!=null) mActivity.showLoading();
    }

    public void hideLoading(){
        if (mActivity!=null) mActivity.hideLoading();
    }

    /**
     * Returns false both when offline and when not attached to a BaseActivity.
     */
    public boolean isNetworkConnected() {
        return mActivity != null && mActivity.isNetworkConnected();
    }


    @Override
    public void hideKeyboard() {
        if (mActivity!=null) mActivity.hideKeyboard();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Remove any fragment already shown under this tag before showing again
        FragmentTransaction ft = manager.beginTransaction();
        // Any fragment under the same tag is removed in the same transaction that adds this one,
        // so repeated show calls with one tag leave a single instance.
        Fragment dialogFragment = manager.findFragmentByTag(tag);
        if (dialogFragment != null) {
            ft.remove(dialogFragment);
        }
        show(ft, tag);
    }

    /**
     * Dismisses the dialog.
     *
     * @see DialogFragment
     */
    protected void dismissDialog(String tag) {
        dismiss();
    }

    @Override
    public BaseActivity activity() {
        return mActivity;
    }

    @Override
    public void hideSwipeRefresh() {
        // Acts only for subclasses marked HasSwipeRefresh, and stops the spinner only when it is
        // running.
        if (this instanceof HasSwipeRefresh)
            if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Runs after super.onDestroy and passes false, with the value of subscribeEventBus(),
            // to registerEventBus before hiding the keyboard through the host.
            registerEventBus(false, subscribeEventBus());
            hideKeyboard();
        }catch (Exception e){
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    @Override
    public void navigateToHome() {
        this.activity().navigateToHome();
    }

    public void navigateToActivity(Class<?> activityClass) {
        navigateToActivity(context(),activityClass);
    }

    /**
     * Class passed to ViewModelProvidersUtil.get in provideViewModel to choose the type of vm.
     */
    protected abstract Class<VM> viewModelClass();

    public void navigateToFragment(Fragment fragment, boolean addToBackStack) {
        navigateToFragment(fragment, addToBackStack, context());
    }

    /**
     * Returns the dialog itself, so code that only holds a BaseView can reach it.
     */
    @Override
    public BaseDialog dialogFragment() {
        return this;
    }

    protected void doOnViewCreated() {

    }
}
