/*
 * Looks up InfoDialog's views in the inflated layout, routes the dismiss button to
 * InfoDialog.onClick, and undoes both in unbind. Every lookup is required, so a layout missing one
 * of these ids fails at binding time.
 */
package com.symebex.app.shared.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symebex.app.R;

public class InfoDialog_ViewBinding implements Unbinder {
    private InfoDialog target;
    private View btnDismiss;

    public InfoDialog_ViewBinding(final InfoDialog dialog, View source) {
        this.target = dialog;

        dialog.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        dialog.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        dialog.w_warning = Utils.findRequiredView(source, R.id.w_warning, "field 'w_warning'");
        dialog.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        btnDismiss = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'onClick'");
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding the view to
        // onClick, which checks the view id itself.
        btnDismiss.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                dialog.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InfoDialog dialog = target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice. Clearing the view fields and the button listener drops the references to the
        // dialog's views.
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        dialog.tv_message = null;
        dialog.checkBox = null;
        dialog.w_warning = null;
        dialog.iv_icon = null;

        btnDismiss.setOnClickListener(null);
        btnDismiss = null;
    }
}
