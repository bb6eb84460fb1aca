/*
 * Holds the button and card view of the fragment_covid19 layout and offers static ways to inflate
 * that layout or bind an existing view to it. The class declares no data variables, so it only
 * exposes views. Every factory passes R.layout.fragment_covid19 to the ViewDataBinding helpers.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

public abstract class FragmentCovid19Binding extends ViewDataBinding {
  @NonNull
  public final Button btnOK;

  @NonNull
  public final CardView cardView;

  /**
   * _localFieldCount goes to ViewDataBinding; the two views are stored once in final fields.
   */
  protected FragmentCovid19Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOK, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.cardView = cardView;
  }

  @NonNull
  public static FragmentCovid19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCovid19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCovid19Binding>inflateInternal(inflater, R.layout.fragment_covid19, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCovid19Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCovid19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentCovid19Binding>inflateInternal(inflater, R.layout.fragment_covid19, null, false, component);
  }

  public static FragmentCovid19Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCovid19Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_covid19.
    return (FragmentCovid19Binding)bind(component, view, R.layout.fragment_covid19);
  }
}
