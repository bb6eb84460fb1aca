/*
 * Declares the binding type for the payout screen. It holds the layout's views as public final
 * fields, three bindable values (view model, payment and date), and static factories that inflate
 * or bind R.layout.activity_payout. The setters are abstract: the concrete binding stores the
 * value, marks it dirty and schedules a rebind, while the getters here return the last stored
 * value. The three include fields are nested bindings for the Egypt, USA and other payout forms,
 * which the concrete binding feeds with the payment and date.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andreabaccega.widget.FormEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.symebex.app.R;
import com.symebex.app.shared.custom.spinner.AppSpinner;

public abstract class ActivityPayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button bSubmit;
    @NonNull
    public final FormEditText etPaypalEmail;
    @NonNull
    public final LayoutPayoutEgyptBinding includeEgypt;
    @NonNull
    public final LayoutPayoutOtherBinding includeOther;
    @NonNull
    public final LayoutPayoutUsaBinding includeUsa;
    @NonNull
    public final ContentLoadingProgressBar pbLoading;
    @NonNull
    public final AppSpinner spinnerBanks;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout wBar;
    /**
     * Written only by the subclass setters and read back through getViewModel.
     */
    @Bindable
    protected com.symebex.app.ui.payout.PayoutViewModel mViewModel;
    @Bindable
    protected com.symebex.app.data.model.db.PaymentData mPayment;
    @Bindable
    protected String mDate;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The view
     * arguments arrive already cast from the mapped bindings array.
     */
    protected ActivityPayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button bSubmit
        , FormEditText etPaypalEmail
        , LayoutPayoutEgyptBinding includeEgypt
        , LayoutPayoutOtherBinding includeOther
        , LayoutPayoutUsaBinding includeUsa
        , ContentLoadingProgressBar pbLoading
        , AppSpinner spinnerBanks
        , Toolbar toolbar
        , AppBarLayout wBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bSubmit = bSubmit;
        this.etPaypalEmail = etPaypalEmail;
        this.includeEgypt = includeEgypt;
        this.includeOther = includeOther;
        this.includeUsa = includeUsa;
        this.pbLoading = pbLoading;
        this.spinnerBanks = spinnerBanks;
        this.toolbar = toolbar;
        this.wBar = wBar;
    }
    public abstract void setViewModel(@Nullable com.symebex.app.ui.payout.PayoutViewModel ViewModel);
    @Nullable
    public com.symebex.app.ui.payout.PayoutViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setPayment(@Nullable com.symebex.app.data.model.db.PaymentData Payment);
    @Nullable
    public com.symebex.app.data.model.db.PaymentData getPayment() {
        return mPayment;
    }
    public abstract void setDate(@Nullable String Date);
    @Nullable
    public String getDate() {
        return mDate;
    }
    @NonNull
    public static ActivityPayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. The deprecated overload below lets a caller pass
        // one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. With attachToRoot true, the
        // view is also added to root.
        return (ActivityPayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ActivityPayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payout, null, false, component);
    }
    public static ActivityPayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the cast assumes it came from activity_payout.
        return (ActivityPayoutBinding)bind(component, view, R.layout.activity_payout);
    }
}
