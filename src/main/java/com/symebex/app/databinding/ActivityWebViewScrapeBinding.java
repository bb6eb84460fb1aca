/*
 * Gives the scraping web view screen typed access to its two buttons, progress bar, root frame,
 * toolbar and ScrapeWebView, plus a view model slot, and creates itself from
 * activity_web_view_scrape. Each inflate and bind overload reaches a ViewDataBinding helper keyed
 * by that layout id, and the shorter ones add DataBindingUtil's default component. Because the
 * root view has an id, it is also kept in the root field.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.shared.scrapper.web.ScrapeWebView;
import com.symebex.app.shared.ui.webview.WebViewViewModel;

/**
 * Holds the views of activity_web_view_scrape and its view model variable. The root carries the id
 * root, which the badge on btnAdd is attached to.
 */
public abstract class ActivityWebViewScrapeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The layout's top FrameLayout, the same view that getRoot returns, typed as FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ScrapeWebView webView;

  @Bindable
  protected WebViewViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observables.
   */
  protected ActivityWebViewScrapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button btnDone, ProgressBar progressBar, FrameLayout root, Toolbar toolbar,
      ScrapeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnDone = btnDone;
    this.progressBar = progressBar;
    this.root = root;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

  @Nullable
  public WebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWebViewScrapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewScrapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityWebViewScrapeBinding>inflateInternal(inflater, R.layout.activity_web_view_scrape, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewScrapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewScrapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is left detached with default layout params.
    return ViewDataBinding.<ActivityWebViewScrapeBinding>inflateInternal(inflater, R.layout.activity_web_view_scrape, null, false, component);
  }

  public static ActivityWebViewScrapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewScrapeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_web_view_scrape for the cast to hold.
    return (ActivityWebViewScrapeBinding)bind(component, view, R.layout.activity_web_view_scrape);
  }
}
