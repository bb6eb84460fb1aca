/*
 * Connects ConfirmPickedPhotoDialog's image field and its two buttons to views in an inflated
 * layout, and undoes the connection in unbind. Both button listeners forward to the same
 * target.onClick, which tells the buttons apart by view id.
 */
package com.symebex.app.ui.deal.chat.imagedialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symebex.app.R;

public class ConfirmPickedPhotoDialog_ViewBinding implements Unbinder {
  private ConfirmPickedPhotoDialog target;

  private View view7f0a00fc;

  private View view7f0a00fe;

  public ConfirmPickedPhotoDialog_ViewBinding(final ConfirmPickedPhotoDialog target,
      View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the layout lacks an id, so the layout must contain iv_image,
    // btn_confirm and btn_dismiss.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view7f0a00fc = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'onClick'");
    view7f0a00fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmPickedPhotoDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;

    // Removing the listeners drops their references to the dialog.
    view7f0a00fc.setOnClickListener(null);
    view7f0a00fc = null;
    view7f0a00fe.setOnClickListener(null);
    view7f0a00fe = null;
  }
}
