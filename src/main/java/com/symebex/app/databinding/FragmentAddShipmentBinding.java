/*
 * Declares the add-shipment screen's binding: one StepperLayout reference and a bindable
 * AddShipmentViewModel. Static factories either inflate fragment_add_shipment or bind a view
 * already inflated from it, all routing into the library's inflateInternal or bind with that
 * layout id. A concrete subclass supplies the stepper through the protected constructor and
 * implements setViewModel.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.ui.add.shipment.normal.AddShipmentViewModel;
import com.stepstone.stepper.StepperLayout;

public abstract class FragmentAddShipmentBinding extends ViewDataBinding {
    /**
     * This is final and non-null, assigned once from the mapped view tree.
     */
    @NonNull
    public final StepperLayout stepperLayout;

    @Bindable
    protected AddShipmentViewModel mViewModel;

    protected FragmentAddShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StepperLayout stepperLayout
    ) {
        // The subclass passes 0 for _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.stepperLayout = stepperLayout;
    }

    public abstract void setViewModel(@Nullable com.symebex.app.ui.add.shipment.normal.AddShipmentViewModel viewModel);
    @Nullable
    public com.symebex.app.ui.add.shipment.normal.AddShipmentViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null before any call.
        return mViewModel;
    }

    @NonNull
    public static FragmentAddShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated tree joins
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the binding registered for R.layout.fragment_add_shipment, which is why the cast
        // to this type holds.
        return ViewDataBinding.<FragmentAddShipmentBinding>inflateInternal(inflater, R.layout.fragment_add_shipment, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddShipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddShipmentBinding>inflateInternal(inflater, R.layout.fragment_add_shipment, null, false, component);
    }
    @NonNull
    public static FragmentAddShipmentBinding bind(@NonNull View view) {
        // The view must come from fragment_add_shipment; the library checks the layout before
        // returning a binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddShipmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddShipmentBinding)bind(component, view, R.layout.fragment_add_shipment);
    }
}
