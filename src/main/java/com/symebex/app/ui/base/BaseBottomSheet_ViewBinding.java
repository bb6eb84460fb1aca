/*
 * Binds and clears refreshLayout of a BaseBottomSheet for ButterKnife: the view is looked up as
 * optional, so a layout without swipeRefresh leaves it null, and a second unbind throws
 * IllegalStateException.
 */
package com.symebex.app.ui.base;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symebex.app.R;

public class BaseBottomSheet_ViewBinding implements Unbinder {
  private BaseBottomSheet target;

  public BaseBottomSheet_ViewBinding(BaseBottomSheet target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.swipeRefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
