/*
 * Declares the typed view fields and the viewModel variable for the item_shipment_photo layout,
 * and offers static ways to get an instance. inflate builds the views from
 * R.layout.item_shipment_photo, while bind wraps a view already inflated from it. Subclasses
 * supply setViewModel and keep the views in step with the model.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.ui.add.shipment.personal.adapters.ItemPhotoViewModel;

public abstract class ItemShipmentPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton bDelete;

  @NonNull
  public final ImageView ivShipment;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected ItemPhotoViewModel mViewModel;

  @NonNull
  public final CardView wPhoto;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. The three views are picked
   * out by the subclass after it maps the layout.
   */
  protected ItemShipmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton bDelete, ImageView ivShipment, CardView wPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bDelete = bDelete;
    this.ivShipment = ivShipment;
    this.wPhoto = wPhoto;
  }

  public abstract void setViewModel(@Nullable ItemPhotoViewModel viewModel);

  @Nullable
  public ItemPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemShipmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShipmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through as the parent and attach choice for inflating the
    // layout.
    return ViewDataBinding.<ItemShipmentPhotoBinding>inflateInternal(inflater, R.layout.item_shipment_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShipmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShipmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemShipmentPhotoBinding>inflateInternal(inflater, R.layout.item_shipment_photo, null, false, component);
  }

  public static ItemShipmentPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShipmentPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (ItemShipmentPhotoBinding)bind(component, view, R.layout.item_shipment_photo);
  }
}
