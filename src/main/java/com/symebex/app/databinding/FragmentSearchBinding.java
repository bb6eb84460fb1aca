/*
 * Holds typed references to the views of the fragment_search layout, plus the SearchViewModel
 * bound to it, and offers static factories that either inflate that layout or bind a view that
 * already exists. Every factory ends in ViewDataBinding's inflateInternal or bind with the fixed
 * id R.layout.fragment_search. The overloads without a component pass DataBindingUtil's default
 * component. A subclass receives the view references through the protected constructor and must
 * implement setViewModel. getViewModel reads the same protected field that the subclass writes.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.andreabaccega.widget.FormEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.symebex.app.R;
import com.symebex.app.ui.persistentsearch.PersistentSearchView;
import com.symebex.app.ui.search.SearchViewModel;

/**
 * Abstract because setViewModel and the binding logic come from a subclass; the view fields are
 * public final, so each is fixed once the constructor returns.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button bClear;

  @NonNull
  public final Button bSearch;

  @NonNull
  public final FormEditText etDate;

  @NonNull
  public final FormEditText etWeight;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewEmpty;

  @NonNull
  public final LinearLayout linearLayoutView;

  @NonNull
  public final RadioButton rbShipment;

  @NonNull
  public final RadioButton rbTrip;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final PersistentSearchView searchFrom;

  @NonNull
  public final PersistentSearchView searchTo;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarContent;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final ConstraintLayout wAction;

  @NonNull
  public final LinearLayout wBottom;

  @NonNull
  public final FrameLayout wClear;

  @NonNull
  public final CollapsingToolbarLayout wCollapseToolbar;

  @NonNull
  public final LinearLayout wDate;

  @NonNull
  public final CoordinatorLayout wMain;

  @NonNull
  public final LinearLayout wSearch;

  @NonNull
  public final RadioGroup wTransportationType;

  @NonNull
  public final LinearLayout wWeight;

  /**
   * The current view model; it is null until setViewModel stores one, and it may be set back to
   * null later.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Each view arrives already cast, in this fixed parameter order; _localFieldCount goes to the
   * superclass and sets how many observables the binding can watch. For example,
   * FragmentSearchBindingImpl passes 3.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button bClear, Button bSearch, FormEditText etDate,
      FormEditText etWeight, ImageView imageView2, ImageView imageViewEmpty,
      LinearLayout linearLayoutView, RadioButton rbShipment, RadioButton rbTrip, RecyclerView rv,
      PersistentSearchView searchFrom, PersistentSearchView searchTo,
      SwipeRefreshLayout swipeContainer, Toolbar toolbar, ConstraintLayout toolbarContent,
      TextView tvFrom, TextView tvMessage, TextView tvTo, ConstraintLayout wAction,
      LinearLayout wBottom, FrameLayout wClear, CollapsingToolbarLayout wCollapseToolbar,
      LinearLayout wDate, CoordinatorLayout wMain, LinearLayout wSearch,
      RadioGroup wTransportationType, LinearLayout wWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bClear = bClear;
    this.bSearch = bSearch;
    this.etDate = etDate;
    this.etWeight = etWeight;
    this.imageView2 = imageView2;
    this.imageViewEmpty = imageViewEmpty;
    this.linearLayoutView = linearLayoutView;
    this.rbShipment = rbShipment;
    this.rbTrip = rbTrip;
    this.rv = rv;
    this.searchFrom = searchFrom;
    this.searchTo = searchTo;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.toolbarContent = toolbarContent;
    this.tvFrom = tvFrom;
    this.tvMessage = tvMessage;
    this.tvTo = tvTo;
    this.wAction = wAction;
    this.wBottom = wBottom;
    this.wClear = wClear;
    this.wCollapseToolbar = wCollapseToolbar;
    this.wDate = wDate;
    this.wMain = wMain;
    this.wSearch = wSearch;
    this.wTransportationType = wTransportationType;
    this.wWeight = wWeight;
  }

  /**
   * The implementing class must store the value in mViewModel and schedule a rebind so that the
   * views show it.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    // Returns the field as it is, so callers must handle null before a model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_search; when attachToRoot is true, the new view is added to root,
    // otherwise root is only used as the parent for inflation.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated view is returned detached.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_search, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a FragmentSearchBinding.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
