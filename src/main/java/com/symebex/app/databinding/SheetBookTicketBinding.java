/*
 * Declares the typed binding for the book-ticket sheet: the later and proceed buttons, and the
 * BookTicketViewModel that a subclass sets through setViewModel. The inflate overloads without a
 * component pass DataBindingUtil's default and fall through to the overloads that call
 * inflateInternal with sheet_book_ticket. bind takes the same two-step path for a view that is
 * already inflated.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.shared.ui.frag.tripticket.BookTicketViewModel;

/**
 * Holds the views of sheet_book_ticket and its view model variable.
 */
public abstract class SheetBookTicketBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLater;

  @NonNull
  public final Button btnProceed;

  /**
   * Null until setViewModel runs; getViewModel returns the field as it stands.
   */
  @Bindable
  protected BookTicketViewModel mViewModel;

  /**
   * Both buttons are final and stored once here, so they stay the same for the life of the
   * binding.
   */
  protected SheetBookTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLater, Button btnProceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnProceed = btnProceed;
  }

  public abstract void setViewModel(@Nullable BookTicketViewModel viewModel);

  @Nullable
  public BookTicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SheetBookTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBookTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return the binding without a cast; with
    // attachToRoot true, the sheet is also added to root.
    return ViewDataBinding.<SheetBookTicketBinding>inflateInternal(inflater, R.layout.sheet_book_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static SheetBookTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBookTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetBookTicketBinding>inflateInternal(inflater, R.layout.sheet_book_ticket, null, false, component);
  }

  public static SheetBookTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetBookTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetBookTicketBinding)bind(component, view, R.layout.sheet_book_ticket);
  }
}
