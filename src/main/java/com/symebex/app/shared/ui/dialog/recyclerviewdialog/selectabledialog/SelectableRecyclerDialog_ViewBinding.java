/*
 * Connects a SelectableRecyclerDialog to its inflated layout. The constructor looks up the
 * required RecyclerView and both buttons in source, and routes clicks from either button to the
 * dialog's onClick through a debouncing listener that drops rapid repeat clicks. unbind reverses
 * this once, clearing the dialog's rv field and both listeners so neither side keeps holding the
 * other.
 */
package com.symebex.app.shared.ui.dialog.recyclerviewdialog.selectabledialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symebex.app.R;

public class SelectableRecyclerDialog_ViewBinding implements Unbinder {
  private SelectableRecyclerDialog target;

  /**
   * Button references are kept only so unbind can remove their listeners.
   */
  private View view2131362057;

  private View view2131362046;

  @UiThread
  public SelectableRecyclerDialog_ViewBinding(final SelectableRecyclerDialog target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout, and the description string
    // names the field or method in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_select, "method 'onClick'");
    view2131362057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'onClick'");
    view2131362046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectableRecyclerDialog target = this.target;
    // target is nulled by the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    view2131362057.setOnClickListener(null);
    view2131362057 = null;
    view2131362046.setOnClickListener(null);
    view2131362046 = null;
  }
}
