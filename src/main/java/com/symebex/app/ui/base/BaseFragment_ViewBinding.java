/*
 * Binds and releases the refreshLayout field of a BaseFragment: the constructor finds the view
 * with id swipeRefresh under the given root and stores it, and unbind sets the field back to null.
 */
package com.symebex.app.ui.base;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symebex.app.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // The lookup is optional, so a layout without a swipeRefresh view binds without error and the
    // field stays null.
    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.swipeRefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
