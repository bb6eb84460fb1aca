/*
 * Base class for data-binding fragments hosted by a BaseActivity. onCreate obtains the vm field,
 * keyed on the fragment when it implements FragLifeCycleOwner and on the host activity otherwise,
 * and wires it back to this fragment; onCreateView inflates layoutId(); onViewCreated binds vm
 * into the layout under getBindingVariable() and sets up back navigation. Fragments that implement
 * DisableScreenShot set FLAG_SECURE on the host window in onCreate and onResume and clear it in
 * onStop. The host stored in onAttach backs activity(), context() and the navigation and keyboard
 * helpers, and most lifecycle work logs exceptions to Crashlytics instead of rethrowing them.
 */
package com.symebex.app.ui.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.annimon.stream.function.BooleanConsumer;
import com.symebex.app.R;
import com.symebex.app.di.rx.FragLifeCycleOwner;
import com.symebex.app.shared.analytics.AnalyticsEvent;
import com.symebex.app.shared.analytics.AnalyticsManager;
import com.symebex.app.shared.navigation.HasNavigationComponent;
import com.symebex.app.shared.ui.swiperefresh.HasSwipeRefresh;
import com.symebex.app.shared.ui.toolbar.ToolbarHelper;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.ui.viewmodel.ViewModelProvidersUtil;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.LocaleUtil;
import com.symebex.app.shared.util.Procedure;

import org.koin.java.KoinJavaComponent;

public abstract class BaseFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements BaseView {
    /**
     * Assigned in onCreateView and null before that, so onCreate and doOnCreate must not use it;
     * the pending-bindings callback checks it for null.
     */
    public T bind;
    public VM vm;
    @BindView(R.id.swipeRefresh) protected SwipeRefreshLayout refreshLayout;

    /**
     * Resolved from Koin when the fragment object is constructed, and used by postAnalyticsEvent.
     */
    protected AnalyticsManager analyticsManager = KoinJavaComponent.get(AnalyticsManager.class);
    /**
     * Set in onAttach only when the context is a BaseActivity and cleared in onDetach.
     */
    private BaseActivity mActivity;

    public boolean isLegacyNavigation(){
        // True whenever the host does not implement HasNavigationComponent, including when
        // getActivity() returns null.
        return !(getActivity() instanceof HasNavigationComponent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            provideViewModel();
            // Applied here, before the view exists, and again in onResume, because onStop clears
            // the flag.
            if (this instanceof DisableScreenShot){
                disableScreenshots(true);
            }
            if (vm!=null){
                vm.setLifecycleOwner(this);
                // Gives the vm its refresh listener, this view and a callback that flushes pending
                // bindings; the callback does nothing until bind is set in onCreateView.
                vm.setOnRefreshListener(this::onRefreshed);
                vm.setView(this);
                vm.setExecutePendingBindingsCallback(()->{
                    if (bind!=null)
                        bind.executePendingBindings();
                });
            }
            // The options menu is turned off before the subclass hook, so a subclass that needs
            // one has to enable it in doOnCreate or later.
            setHasOptionsMenu(false);
            doOnCreate();
            LocaleUtil.resetActivityTitle(getActivity());
        }catch (Exception e){
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    private void disableScreenshots(boolean disable) {
        // With disable true, both the flags and the mask are FLAG_SECURE; with false, both are
        // FLAG_FULLSCREEN. The only call passes true.
        getActivity().getWindow().setFlags(disable? WindowManager.LayoutParams.FLAG_SECURE:WindowManager.LayoutParams.FLAG_FULLSCREEN,
                !disable?WindowManager.LayoutParams.FLAG_FULLSCREEN:WindowManager.LayoutParams.FLAG_SECURE);
        Window window = getActivity().getWindow();
        // Re-attach the decor view so the new window flags are applied
        if (window.getDecorView().isAttachedToWindow()) {
            WindowManager wm = getActivity().getWindowManager();
            // The decor view is removed and added again only when it is already attached; before
            // that, the flags apply when the window is first added.
            wm.removeViewImmediate(window.getDecorView());
            wm.addView(window.getDecorView(), window.getAttributes());
        }
    }

    private void provideViewModel() {
        // FragLifeCycleOwner fragments get a vm keyed on themselves; all others get one keyed on
        // the host returned by activity().
        if (this instanceof FragLifeCycleOwner){
            vm= ViewModelProvidersUtil.get(viewModelClass(),this);
        }else {
            vm= ViewModelProvidersUtil.get(viewModelClass(),activity());
        }
    }

    protected abstract Class<VM> viewModelClass();

    protected void doOnCreate() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        bind = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        // A clickable, focusable root takes touches and focus, so they do not pass to views
        // underneath when fragments are stacked.
        bind.getRoot().setClickable(true);
        bind.getRoot().setFocusable(true);
        return bind.getRoot();
    }

    public abstract int layoutId();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Binds vm and flushes the bindings at once, so the views show its values before
            // doOnViewCreated runs.
            bind.setVariable(getBindingVariable(),vm);
            bind.executePendingBindings();
            doOnViewCreated();
            // Back navigation is wired last, after subclass setup; the IllegalStateException it
            // can throw is caught and logged below.
            enableBackNavigation();
        }catch (Exception e){
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (this instanceof DisableScreenShot) {
                // addFlags leaves other window flags as they are; it runs on every resume because
                // onStop removes the flag.
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
            doOnResume();
        }catch (Exception e){
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    protected void doOnResume() {

    }

    protected void doOnViewCreated() {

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
    public void onStop() {
        if (this instanceof DisableScreenShot) {
            // FLAG_SECURE is set on the shared activity window in onCreate and onResume. It is cleared when
            // this fragment stops so it does not remain on the host.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onStop();

    }

    @Override
    public void onDetach() {
        // After this, activity(), context() and appCompatActivity() all return null.
        mActivity =null;
        super.onDetach();
    }

    @Override
    public BaseFragment fragment() {
        return this;
    }

    @Override
    public void hideKeyboard() {
        if (mActivity!=null) mActivity.hideKeyboard();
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

    public AppCompatActivity appCompatActivity() {
        return mActivity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike the keyboard call, this call sits outside the try, so an exception from it
        // propagates out of onDestroy.
        registerEventBus(false, subscribeEventBus());
        try {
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
     * These helpers pass the stored host as the context, so they need the fragment to be attached.
     */
    public void navigateToFragment(Fragment fragment, boolean addToBackStack) {
        navigateToFragment(fragment, addToBackStack, context());
    }

    public void navigateToFragment(Fragment fragment, int frameId, boolean addToBackStack) {
        navigateToFragment(fragment, frameId, addToBackStack, context());
    }

    public void addFragment(Fragment fragment, boolean addToBackStack) {
        addFragment(context(), fragment, addToBackStack);
    }

    public void addFragment(Fragment fragment, int frameId, boolean addToBackStack) {
        addFragment(context(), fragment, frameId, addToBackStack);
    }

    @Override
    public Context context() {
        return mActivity;
    }

    @Override
    public void postAnalyticsEvent(AnalyticsEvent event) {
        analyticsManager.post(event);
    }

    protected boolean isMine(long userIdToCompareToMyId) {
        // Delegates to vm, so it needs onCreate to have assigned it.
        return vm.isMine(userIdToCompareToMyId);
    }

    private void enableBackNavigation() {
        // Does nothing unless a subclass returns true from hasBackNavigation and the view exists.
        // A b_back view in this fragment's layout comes first; otherwise the activity's toolbar
        // gets a back icon and becomes the support action bar; if neither view exists, the method
        // throws.
        if (hasBackNavigation() && getView()!=null) {
            ToolbarHelper.enableBackNavigation(this);
            View view = getView().findViewById(R.id.b_back);
            if (view!=null){
                view.setOnClickListener(v -> activity().onBackPressed());
            }else {
                Toolbar toolbar = activity().findViewById(R.id.toolbar);
                if (toolbar != null) {
                    toolbar.setNavigationIcon(R.drawable.ic_back_white);
                    toolbar.setNavigationOnClickListener(v -> activity().onBackPressed());
                    appCompatActivity().setSupportActionBar(toolbar);
                } else  {
                    throw new IllegalStateException("Toolbar not included in layout of this Fragment!");
                }
            }

        }
    }

    protected boolean hasBackNavigation() {
        return false;
    }

    protected void setPopUpAnim(View view) {
        // A single end value per property makes the animator start from the view's current scale
        // and grow it to full size over 400 ms.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f),
                PropertyValuesHolder.ofFloat("ScaleY", 1.0f));
        anim.setDuration(400);
        anim.start();
    }

    protected void setPopOutAnim(View view, Procedure callback) {
        // Shrinks the view to zero over 350 ms; callback runs from onAnimationEnd, so only once
        // the animation has finished.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 0.0f),
                PropertyValuesHolder.ofFloat("ScaleY", 0.0f));
        anim.setDuration(350);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                callback.run();
            }
        });
        anim.start();
    }

    @Override
    public BaseViewModel baseViewModel() {
        return vm;
    }

    public void onBackPressed(BooleanConsumer callSuper) {
        // By default it always passes true to callSuper; overrides choose what to pass.
        callSuper.accept(true);
    }


    // Data binding variable id the view model is bound to
    public int getBindingVariable() {
        return 16;
    }

    /**
     * Empty hook that onCreate registers with vm as its refresh listener.
     */
    public void onRefreshed() {

    }
}
