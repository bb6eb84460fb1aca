/*
 * Declares the add-shopping-item form's binding: typed references to its inputs, photo list,
 * totals, toolbar and containers, plus two bindable values, a ShipmentItemViewModel and a
 * ShipmentItem. Static factories either inflate fragment_add_shopping_item or bind a view already
 * inflated from it, all routing through the library's inflateInternal or bind with that layout id.
 * A concrete subclass fills the view fields through the protected constructor and implements the
 * two setters.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.andreabaccega.widget.FormEditText;
import com.symebex.app.R;
import com.symebex.app.data.model.db.ShipmentItem;
import com.symebex.app.shared.custom.AppTextInputLayout;
import com.symebex.app.shared.custom.PasteEditText;
import com.symebex.app.shared.custom.QuantityTv;
import com.symebex.app.shared.custom.spinner.AppSpinner;
import com.symebex.app.shared.custom.spinner.PartialSpinner;
import com.symebex.app.ui.add.shipment.normal.item.base.ShipmentItemViewModel;

public abstract class FragmentAddShoppingItemBinding extends ViewDataBinding {
    /**
     * All 21 view fields are final and non-null, each assigned once from the mapped view tree.
     */
    @NonNull
    public final Button bDone;
    @NonNull
    public final ImageButton bPaste;
    @NonNull
    public final PasteEditText etLink;
    /**
     * etName, etPrice and etWeight share the type FormEditText, so only the order of the
     * constructor arguments decides which widget lands in which field.
     */
    @NonNull
    public final FormEditText etName;
    @NonNull
    public final FormEditText etPrice;
    @NonNull
    public final FormEditText etWeight;
    @NonNull
    public final RecyclerView rvPhotos;
    @NonNull
    public final AppSpinner spinnerCategory;
    @NonNull
    public final PartialSpinner spinnerLbs;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    /**
     * tilName and tilPrice share a type, as do most of the TextView fields, so the same ordering
     * rule applies to them.
     */
    @NonNull
    public final AppTextInputLayout tilName;
    @NonNull
    public final AppTextInputLayout tilPrice;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvLabelShipmentDetails;
    @NonNull
    public final TextView tvLabelShipmentPhotos;
    @NonNull
    public final QuantityTv tvQuantity;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvTotalWeight;
    @NonNull
    public final LinearLayout wLink;
    @NonNull
    public final androidx.core.widget.NestedScrollView wScroll;

    /**
     * Set only through the abstract setViewModel in the subclass; getViewModel returns it.
     */
    @Bindable
    protected ShipmentItemViewModel mViewModel;
    /**
     * Set only through the abstract setShipmentItem in the subclass; getShipmentItem returns it.
     */
    @Bindable
    protected ShipmentItem mShipmentItem;

    /**
     * The subclass passes the mapped views by position in this order. Swapping two arguments of
     * the same type, such as etName and etPrice, would still compile but would bind the wrong
     * widget.
     */
    protected FragmentAddShoppingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button bDone
        , ImageButton bPaste
        , PasteEditText etLink
        , FormEditText etName
        , FormEditText etPrice
        , FormEditText etWeight
        , RecyclerView rvPhotos
        , AppSpinner spinnerCategory
        , PartialSpinner spinnerLbs
        , SwipeRefreshLayout swipeContainer
        , AppTextInputLayout tilName
        , AppTextInputLayout tilPrice
        , androidx.appcompat.widget.Toolbar toolbar
        , TextView tvCategory
        , TextView tvLabelShipmentDetails
        , TextView tvLabelShipmentPhotos
        , QuantityTv tvQuantity
        , TextView tvTotalPrice
        , TextView tvTotalWeight
        , LinearLayout wLink
        , androidx.core.widget.NestedScrollView wScroll
    ) {
        // _localFieldCount sizes the superclass's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bDone = bDone;
        this.bPaste = bPaste;
        this.etLink = etLink;
        this.etName = etName;
        this.etPrice = etPrice;
        this.etWeight = etWeight;
        this.rvPhotos = rvPhotos;
        this.spinnerCategory = spinnerCategory;
        this.spinnerLbs = spinnerLbs;
        this.swipeContainer = swipeContainer;
        this.tilName = tilName;
        this.tilPrice = tilPrice;
        this.toolbar = toolbar;
        this.tvCategory = tvCategory;
        this.tvLabelShipmentDetails = tvLabelShipmentDetails;
        this.tvLabelShipmentPhotos = tvLabelShipmentPhotos;
        this.tvQuantity = tvQuantity;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalWeight = tvTotalWeight;
        this.wLink = wLink;
        this.wScroll = wScroll;
    }

    /**
     * The subclass stores the model so that getViewModel can return it.
     */
    public abstract void setViewModel(@Nullable com.symebex.app.ui.add.shipment.normal.item.base.ShipmentItemViewModel viewModel);
    @Nullable
    public com.symebex.app.ui.add.shipment.normal.item.base.ShipmentItemViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    /**
     * The subclass stores the item so that getShipmentItem can return it.
     */
    public abstract void setShipmentItem(@Nullable com.symebex.app.data.model.db.ShipmentItem shipmentItem);
    @Nullable
    public com.symebex.app.data.model.db.ShipmentItem getShipmentItem() {
        // Returns null until setShipmentItem has been called.
        return mShipmentItem;
    }

    @NonNull
    public static FragmentAddShoppingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true, the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddShoppingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the binding registered for R.layout.fragment_add_shopping_item, which is why the
        // result can be returned as this type.
        return ViewDataBinding.<FragmentAddShoppingItemBinding>inflateInternal(inflater, R.layout.fragment_add_shopping_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddShoppingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout parameters are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddShoppingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddShoppingItemBinding>inflateInternal(inflater, R.layout.fragment_add_shopping_item, null, false, component);
    }
    @NonNull
    public static FragmentAddShoppingItemBinding bind(@NonNull View view) {
        // The view must come from fragment_add_shopping_item; the library checks the layout before
        // returning a binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddShoppingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the library returns the binding registered for this layout
        // id.
        return (FragmentAddShoppingItemBinding)bind(component, view, R.layout.fragment_add_shopping_item);
    }
}
