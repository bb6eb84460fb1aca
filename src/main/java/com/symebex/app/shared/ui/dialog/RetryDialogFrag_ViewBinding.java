/*
 * Binds RetryDialogFrag's message view and wires both the retry and dismiss buttons to the same
 * onClick, so that method must tell them apart by view id. unbind reverses this once.
 */
package com.symebex.app.shared.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symebex.app.R;

public class RetryDialogFrag_ViewBinding implements Unbinder {
    private RetryDialogFrag target;
    private View btnRetry, btnDismiss;

    public RetryDialogFrag_ViewBinding(final RetryDialogFrag dialog, View source) {
        this.target = dialog;

        dialog.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        btnRetry = Utils.findRequiredView(source, R.id.btn_retry, "method 'onClick'");
        // Each listener debounces rapid repeat taps before forwarding the tapped view.
        btnRetry.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                dialog.onClick(p0);
            }
        });
        btnDismiss = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'onClick'");
        btnDismiss.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                dialog.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RetryDialogFrag dialog = target;
        // A second unbind throws because target is already null. Otherwise both button listeners
        // are removed and the fields are cleared, so the released views no longer point back at
        // the dialog.
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        dialog.tv_message = null;
        btnRetry.setOnClickListener(null);
        btnRetry = null;
        btnDismiss.setOnClickListener(null);
        btnDismiss = null;
    }
}
