/*
 * Typed holder for the fragment_personal_step1 layout. It holds eleven final view fields: three
 * FormEditText inputs, two RecyclerViews, two PersistentSearchView fields, two label TextViews and
 * two wrapper layouts. It also declares three @Bindable variables: a date string, a Shipment and a
 * PersonalStep1ViewModel. Subclasses implement the three abstract setters, and the getters return
 * whatever was last stored. The static inflate and bind overloads all route to ViewDataBinding
 * with R.layout.fragment_personal_step1, using either the default or a given component.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.symebex.app.ui.add.shipment.personal.personal1.PersonalStep1ViewModel;
import com.symebex.app.ui.persistentsearch.PersistentSearchView;

public abstract class FragmentPersonalStep1Binding extends ViewDataBinding {
  @NonNull
  public final FormEditText etExpiryDate;

  @NonNull
  public final FormEditText etName;

  @NonNull
  public final FormEditText etNote;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvRemotePhotos;

  @NonNull
  public final PersistentSearchView searchFrom;

  @NonNull
  public final PersistentSearchView searchTo;

  @NonNull
  public final TextView tvLabelShipmentDetails;

  @NonNull
  public final TextView tvLabelShipmentPhotos;

  @NonNull
  public final FrameLayout wDate;

  @NonNull
  public final LinearLayout wSearch;

  @Bindable
  protected String mDate;

  @Bindable
  protected Shipment mShipment;

  @Bindable
  protected PersonalStep1ViewModel mViewModel;

  protected FragmentPersonalStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FormEditText etExpiryDate, FormEditText etName, FormEditText etNote,
      RecyclerView rvPhotos, RecyclerView rvRemotePhotos, PersistentSearchView searchFrom,
      PersistentSearchView searchTo, TextView tvLabelShipmentDetails,
      TextView tvLabelShipmentPhotos, FrameLayout wDate, LinearLayout wSearch) {
    // _localFieldCount reserves observable slots; the implementation passes 0 because it registers
    // no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.etExpiryDate = etExpiryDate;
    this.etName = etName;
    this.etNote = etNote;
    this.rvPhotos = rvPhotos;
    this.rvRemotePhotos = rvRemotePhotos;
    this.searchFrom = searchFrom;
    this.searchTo = searchTo;
    this.tvLabelShipmentDetails = tvLabelShipmentDetails;
    this.tvLabelShipmentPhotos = tvLabelShipmentPhotos;
    this.wDate = wDate;
    this.wSearch = wSearch;
  }

  /**
   * All three setters accept null; in the implementation, a null date or shipment leaves the
   * matching edit texts without text.
   */
  public abstract void setDate(@Nullable String Date);

  public abstract void setShipment(@Nullable Shipment Shipment);

  public abstract void setViewModel(@Nullable PersonalStep1ViewModel ViewModel);

  @Nullable
  public PersonalStep1ViewModel getViewModel() {
    // Returns the last value passed to setViewModel or through setVariable; it is null until one
    // of them is called.
    return mViewModel;
  }

  @Nullable
  public Shipment getShipment() {
    return mShipment;
  }

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static FragmentPersonalStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentPersonalStep1Binding>inflateInternal(inflater, R.layout.fragment_personal_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<FragmentPersonalStep1Binding>inflateInternal(inflater, R.layout.fragment_personal_step1, null, false, component);
  }

  public static FragmentPersonalStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // bind checks the view against R.layout.fragment_personal_step1; the cast assumes the view was
    // inflated from that layout.
    return (FragmentPersonalStep1Binding)bind(component, view, R.layout.fragment_personal_step1);
  }
}
