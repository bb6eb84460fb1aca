/*
 * Typed view holder for the fragment_websites layout. It gives direct access to its toolbar, a
 * validating FormEditText for a website, a go button, a separator row and a RecyclerView. No
 * bindable variables are declared, so the binding only supplies typed view references. Every
 * static inflate and bind overload resolves through ViewDataBinding against this layout's resource
 * id, and the shorter overloads pass the default DataBindingComponent.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andreabaccega.widget.FormEditText;
import com.symebex.app.R;

public abstract class FragmentWebsitesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGo;

  /**
   * A FormEditText, not a plain EditText.
   */
  @NonNull
  public final FormEditText etWebsite;

  @NonNull
  public final LinearLayout linearSeparator;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views are stored in the order given. _localFieldCount goes straight to the base class.
   */
  protected FragmentWebsitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGo, FormEditText etWebsite, LinearLayout linearSeparator, RecyclerView rv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.etWebsite = etWebsite;
    this.linearSeparator = linearSeparator;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentWebsitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebsitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unless attachToRoot is true, root only supplies layout parameters.
    return ViewDataBinding.<FragmentWebsitesBinding>inflateInternal(inflater, R.layout.fragment_websites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebsitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebsitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<FragmentWebsitesBinding>inflateInternal(inflater, R.layout.fragment_websites, null, false, component);
  }

  public static FragmentWebsitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebsitesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_websites.
    return (FragmentWebsitesBinding)bind(component, view, R.layout.fragment_websites);
  }
}
