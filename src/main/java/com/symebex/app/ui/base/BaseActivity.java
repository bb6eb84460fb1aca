/*
 * Base for data-bound activities. onCreate obtains the view model, locks the screen to portrait,
 * inflates the layout through DataBinding and wires the view model to this activity, then calls
 * the subclass hook doOnCreate. Subclasses supply layoutId and viewModelClass and may override
 * doOnCreate, doOnDestroy, onRefreshed and hasBackNavigation. Back presses go first to the current
 * BaseFragment, and loading, keyboard, navigation and analytics helpers serve the BaseView
 * contract.
 */
package com.symebex.app.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import co.lokalise.android.sdk.core.LokaliseContextWrapper;

import com.symebex.app.R;
import com.symebex.app.shared.analytics.AnalyticsEvent;
import com.symebex.app.shared.analytics.AnalyticsManager;
import com.symebex.app.shared.ui.toolbar.ToolbarHelper;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.ui.viewmodel.ViewModelProvidersUtil;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.FragmentManagerUtil;
import com.symebex.app.shared.util.LocaleUtil;
import com.symebex.app.utils.CommonUtils;
import com.symebex.app.utils.NetworkUtils;

import org.koin.java.KoinJavaComponent;

public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements BaseView {

    public B bind;
    public VM vm;
    private ProgressDialog mProgressDialog;
    protected AnalyticsManager analyticsManager = KoinJavaComponent.get(AnalyticsManager.class);

    @Override
    protected void attachBaseContext(Context newBase) {
        if(newBase == null) {
            return;
        }
        // The locale context wraps the Lokalise wrapper, so it is the outermost context the
        // activity sees.
        newBase = LokaliseContextWrapper.wrap(newBase);
        newBase = LocaleUtil.setLocale(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any failure during setup is logged and swallowed, so the activity stays open with only
        // the steps before it done, unless bind or vm is missing: then it is rethrown.
        try {
            // vm is created before the layout, since performDataBinding puts it into the binding
            // and calls vm.setView.
            provideViewModel();
            super.onCreate(savedInstanceState);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            performDataBinding();
            doOnCreate();
            LocaleUtil.resetActivityTitle(BaseActivity.this);
            handleBackClick();
            enableBackNavigation();
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
            if (bind == null || vm == null) throw new RuntimeException(e);
        }
    }

    private void provideViewModel() {
        vm = ViewModelProvidersUtil.get(viewModelClass(), this);
    }

    private void handleBackClick() {
        View backVg = findViewById(R.id.b_back);
        // Layouts without a b_back view are skipped.
        if (backVg == null)return;
        backVg.setOnClickListener(this::onBackClicked);
    }

    protected void doOnCreate() {
    }

    private void performDataBinding() {
        // setContentView both inflates the layout and makes it the activity's content.
        bind = DataBindingUtil.setContentView(this, layoutId());
        bind.setVariable(getBindingVariable(), vm);
        bind.executePendingBindings();
        vm.setView(this);
        // Lets the view model flush pending bindings on demand.
        vm.setExecutePendingBindingsCallback(() -> {
            if (bind != null) {
                bind.executePendingBindings();
            }
        });
        vm.setOnRefreshListener(this::onRefreshed);
    }

    /**
     * Id of the binding variable that receives vm; a subclass whose layout uses another id
     * overrides this.
     */
    public int getBindingVariable() {
        return 16;
    }

    public abstract int layoutId();


    @Override
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }



    public boolean isNetworkConnected() {
        return NetworkUtils.haveActiveNetwork(getApplicationContext());
    }

    public void showLoading() {
        // Any earlier dialog is closed first, so mProgressDialog holds only the latest loading
        // dialog.
        hideLoading();
        mProgressDialog = CommonUtils.showLoadingDialog(this);
    }

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    public void onBackClicked(View v) {
        onBackPressed();
    }

    public boolean isMine(long otherId) {
        // Compares against the current user id kept in the view model's preferences.
        return otherId == vm.getPref().getCurrentUserId();
    }

    public void navigateToFragment(Fragment fragment, boolean addToBackStack) {
        navigateToFragment(fragment, addToBackStack, getSupportFragmentManager());
    }

    public void navigateToFragment(Fragment toFragment, int frameLayoutToReplace, boolean addToBackStack) {
        navigateToFragment(toFragment, frameLayoutToReplace, addToBackStack, context());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first; a failing doOnDestroy is only logged, so subclass teardown
        // can stop midway without crashing.
        try {
            doOnDestroy();
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    protected void doOnDestroy() {
    }

    public void navigateToActivity(Class aClass) {
        navigateToActivity(this, aClass);
    }

    @Override
    public void postAnalyticsEvent(AnalyticsEvent event) {
        analyticsManager.post(event);
    }

    public void onRefreshed() {
    }

    protected boolean hasBackNavigation() {
        return false;
    }

    @Override
    public BaseViewModel baseViewModel() {
        return vm;
    }

    public void addFragment(Fragment fragment, boolean addToBackStack) {
        addFragment(this, fragment, addToBackStack);
    }

    public void addFragment(Fragment fragment, int frameRes, boolean addToBackStack) {
        addFragment(context(), fragment, frameRes, addToBackStack);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow takes the same path as the back key, fragments included.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        try {
            Fragment fragment = FragmentManagerUtil.currentFragment(getSupportFragmentManager());
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onBackPressed(handled -> super.onBackPressed());
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
        // Reached when no BaseFragment is current or when looking one up failed.
        super.onBackPressed();
    }

    private void enableBackNavigation() {
        // hasBackNavigation defaults to false, so the toolbar arrow appears only when a subclass
        // opts in.
        if (!hasBackNavigation())return;
        ToolbarHelper.enableBackNavigation(this);
    }

    @Override
    public BaseActivity activity() {
        return this;
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void navigateToHome() {
    }

    protected abstract Class<VM> viewModelClass();
}
