/*
 * Holds typed handles to the wish list screen's views and its view-model slot, plus static
 * factories that create them. Callers get an instance from an inflate overload or from bind on an
 * existing view. Each path ends in ViewDataBinding, which builds the concrete subclass; that
 * subclass fills the five final view fields through the protected constructor. The view model
 * lives in mViewModel and is written only through the abstract setViewModel, so the subclass
 * decides whether setting it schedules any view update.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.symebex.app.R;
import com.symebex.app.ui.wishlist.WishListViewModel;

/**
 * Abstract: each factory below returns the subclass that ViewDataBinding creates for
 * fragment_wish_list, never this type itself.
 */
public abstract class FragmentWishListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddShipment;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns whatever is stored,
   * including null.
   */
  @Bindable
  protected WishListViewModel mViewModel;

  /**
   * Only a subclass can call this. _localFieldCount tells the base class how many observables it
   * may track, and the view arguments must be the views already found in the inflated tree.
   */
  protected FragmentWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddShipment, FloatingActionButton fabAdd, RecyclerView rv, Toolbar toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddShipment = btnAddShipment;
    this.fabAdd = fabAdd;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable WishListViewModel viewModel);

  @Nullable
  public WishListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, R.layout.fragment_wish_list, root, attachToRoot, component);
  }

  /**
   * Supplies DataBindingUtil's default component. With attachToRoot false, the caller still has to
   * add the returned root to a parent.
   */
  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, R.layout.fragment_wish_list, null, false, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the tree comes back unattached and the
   * root's layout params are not resolved against any container.
   */
  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishListBinding bind(@NonNull View view, Object component) {
    return (FragmentWishListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_wish_list);
  }

  /**
   * Wraps a view already inflated from fragment_wish_list. The cast assumes the view came from
   * that layout.
   */
  @NonNull
  public static FragmentWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
