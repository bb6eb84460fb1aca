/*
 * Declares the binding for the item_photo layout. It keeps the delete button, the photo image and
 * the card that wraps them, and holds the ItemPhotoViewModel. Its static inflate and bind entry
 * points pass the data-binding default component unless one is given. ItemPhotoBindingImpl
 * supplies setViewModel, which stores the model and schedules a rebind.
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

public abstract class ItemPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton bDelete;

  @NonNull
  public final ImageView ivShipment;

  @NonNull
  public final CardView wPhoto;

  @Bindable
  protected ItemPhotoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields may be registered;
   * ItemPhotoBindingImpl passes 1, for imageUrl.
   */
  protected ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then uses the overload that inflates
    // R.layout.item_photo under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.item_photo, root, attachToRoot,
   * bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated detached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.item_photo, null, false,
   * bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, null, false, bindingComponent);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.bind(view, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemPhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from item_photo; the cast assumes the view came from that
    // layout.
    return (ItemPhotoBinding)bind(bindingComponent, view, R.layout.item_photo);
  }
}
