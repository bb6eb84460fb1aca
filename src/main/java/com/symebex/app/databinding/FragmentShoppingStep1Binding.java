/*
 * Declares the typed view fields and bindable variables of the first shopping-step screen, along
 * with the static entry points that inflate or bind its layout. The four inflate overloads and two
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with the
 * fragment_shopping_step1 layout. The forms without a component argument pass DataBindingUtil's
 * default component. The setters for the view model, shipment and date are abstract, so an
 * implementing subclass decides how each one updates the views; the getters only return the stored
 * fields.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andreabaccega.widget.FormEditText;
import com.symebex.app.R;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.shared.custom.AppTextInputLayout;
import com.symebex.app.ui.add.shipment.normal.step1.ShoppingStep1ViewModel;
import com.symebex.app.ui.persistentsearch.PersistentSearchView;

/**
 * Every view field is public and final, assigned once in the constructor and never replaced for
 * the life of the binding.
 */
public abstract class FragmentShoppingStep1Binding extends ViewDataBinding {
  @NonNull
  public final FormEditText etExpiryDate;

  @NonNull
  public final FormEditText etName;

  @NonNull
  public final FormEditText etNote;

  @NonNull
  public final RecyclerView rvShoppingItems;

  @NonNull
  public final PersistentSearchView searchFrom;

  @NonNull
  public final PersistentSearchView searchTo;

  @NonNull
  public final AppTextInputLayout til;

  @NonNull
  public final TextView tvLabelShipmentDetails;

  @NonNull
  public final TextView tvLabelShipmentPhotos;

  @NonNull
  public final TextView tvPhotosError;

  @NonNull
  public final AppTextInputLayout wDate;

  @NonNull
  public final LinearLayout wSearch;

  /**
   * The subclass setters write these fields, and the getters below read them directly.
   */
  @Bindable
  protected ShoppingStep1ViewModel mViewModel;

  @Bindable
  protected Shipment mShipment;

  @Bindable
  protected String mDate;

  /**
   * Views must arrive in exactly this parameter order; several share a type, so a swapped pair
   * still compiles but puts the wrong view in a field.
   */
  protected FragmentShoppingStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FormEditText etExpiryDate, FormEditText etName, FormEditText etNote,
      RecyclerView rvShoppingItems, PersistentSearchView searchFrom, PersistentSearchView searchTo,
      AppTextInputLayout til, TextView tvLabelShipmentDetails, TextView tvLabelShipmentPhotos,
      TextView tvPhotosError, AppTextInputLayout wDate, LinearLayout wSearch) {
    // _localFieldCount sizes the table of observable fields the base class can watch for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etExpiryDate = etExpiryDate;
    this.etName = etName;
    this.etNote = etNote;
    this.rvShoppingItems = rvShoppingItems;
    this.searchFrom = searchFrom;
    this.searchTo = searchTo;
    this.til = til;
    this.tvLabelShipmentDetails = tvLabelShipmentDetails;
    this.tvLabelShipmentPhotos = tvLabelShipmentPhotos;
    this.tvPhotosError = tvPhotosError;
    this.wDate = wDate;
    this.wSearch = wSearch;
  }

  public abstract void setViewModel(@Nullable ShoppingStep1ViewModel viewModel);

  @Nullable
  public ShoppingStep1ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShipment(@Nullable Shipment shipment);

  @Nullable
  public Shipment getShipment() {
    return mShipment;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static FragmentShoppingStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching, so
    // the returned root has no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, layout parameters from a parent are not applied
    // to the root view.
    return ViewDataBinding.<FragmentShoppingStep1Binding>inflateInternal(inflater, R.layout.fragment_shopping_step1, null, false, component);
  }

  @NonNull
  public static FragmentShoppingStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root; the binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingStep1Binding>inflateInternal(inflater, R.layout.fragment_shopping_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for fragment_shopping_step1 being of this type.
    return (FragmentShoppingStep1Binding)bind(component, view, R.layout.fragment_shopping_step1);
  }
}
