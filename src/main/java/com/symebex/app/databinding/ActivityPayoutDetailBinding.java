/*
 * Declares the binding type for the payout detail screen. Its views are public final fields:
 * account and currency search spinners, a method spinner, a scrolling fields container, a payout
 * fields layout, a submit button and a progress bar. It also holds a bindable view model, payout
 * info and date; the setters are abstract for a subclass, and the getters return the last stored
 * values. Static inflate and bind methods tie the type to R.layout.activity_payout_detail. The
 * deprecated overloads take an explicit component, and the plain ones use the default.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.symebex.app.R;
import com.symebex.app.data.model.db.PaymentData;
import com.symebex.app.shared.custom.spinner.AppSpinner;
import com.symebex.app.shared.custom.spinner.SearchSpinner;
import com.symebex.app.ui.payout.PayoutViewModel;

public abstract class ActivityPayoutDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button bSubmit;
    @NonNull
    public final ContentLoadingProgressBar pbLoading;
    @NonNull
    public final SearchSpinner spinnerAccount;
    @NonNull
    public final SearchSpinner spinnerCurrency;
    @NonNull
    public final AppSpinner spinnerMethod;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout wBar;
    @NonNull
    public final NestedScrollView wFields;
    @NonNull
    public final LinearLayout wPayoutFields;
    /**
     * Same PayoutViewModel type that the payout screen binding uses, so both screens bind to one
     * model class.
     */
    @Bindable
    protected PayoutViewModel mViewModel;
    /**
     * Typed PaymentData, the same class the payout screen binds as its payment.
     */
    @Bindable
    protected PaymentData mPayoutInfo;
    @Bindable
    protected String mDate;

    /**
     * Called by the subclass with views already cast from the mapped bindings array.
     * _localFieldCount sets how many observable slots the base class reserves.
     */
    protected ActivityPayoutDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button bSubmit
        , ContentLoadingProgressBar pbLoading
        , SearchSpinner spinnerAccount
        , SearchSpinner spinnerCurrency
        , AppSpinner spinnerMethod
        , Toolbar toolbar
        , AppBarLayout wBar
        , NestedScrollView wFields
        , LinearLayout wPayoutFields
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bSubmit = bSubmit;
        this.pbLoading = pbLoading;
        this.spinnerAccount = spinnerAccount;
        this.spinnerCurrency = spinnerCurrency;
        this.spinnerMethod = spinnerMethod;
        this.toolbar = toolbar;
        this.wBar = wBar;
        this.wFields = wFields;
        this.wPayoutFields = wPayoutFields;
    }
    public abstract void setViewModel(@Nullable PayoutViewModel ViewModel);
    @Nullable
    public PayoutViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setPayoutInfo(@Nullable PaymentData PayoutInfo);
    @Nullable
    public PaymentData getPayoutInfo() {
        return mPayoutInfo;
    }
    public abstract void setDate(@Nullable String Date);
    @Nullable
    public String getDate() {
        return mDate;
    }
    @NonNull
    public static ActivityPayoutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayoutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root. The returned binding is cast to this
        // type.
        return (ActivityPayoutDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payout_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPayoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayoutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ActivityPayoutDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payout_detail, null, false, component);
    }
    public static ActivityPayoutDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPayoutDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_payout_detail.
        return (ActivityPayoutDetailBinding)bind(component, view, R.layout.activity_payout_detail);
    }
}
