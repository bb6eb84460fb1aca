/*
 * Connects a ConfirmDialog to its inflated layout. The constructor looks up five views by id,
 * stores them in the dialog's fields and routes clicks on confirm and dismiss to
 * ConfirmDialog.onClick. unbind undoes this: it clears the fields and listeners so nothing keeps
 * hold of the views, and a second call throws IllegalStateException.
 */
package com.symebex.app.shared.ui.dialog.confirmdialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symebex.app.R;

public class ConfirmDialog_ViewBinding implements Unbinder {
    private ConfirmDialog target;

    private View btnConfirmView;
    private View btnDismissView;

    public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
        this.target = target;

        // A required lookup throws if the layout lacks the id or the view is not a TextView.
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        // btn_extra gets no listener here; ConfirmDialog sets one itself, and only when Options
        // asks for the extra button.
        target.btn_extra = Utils.findRequiredViewAsType(source, R.id.btn_extra, "field 'btn_extra'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClick'");
        target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
        btnConfirmView = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
        // double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_dismiss, "field 'btn_dismiss' and method 'onClick'");
        target.btn_dismiss = Utils.castView(view, R.id.btn_dismiss, "field 'btn_dismiss'", TextView.class);
        btnDismissView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ConfirmDialog target = this.target;
        // Clearing target first makes unbind work once; a second call hits this guard.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_message = null;
        target.btn_extra = null;
        target.btn_confirm = null;
        target.btn_dismiss = null;
        target.tvTitle = null;

        // The listeners are removed through the kept view references, because the dialog's fields
        // were already nulled above.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        btnDismissView.setOnClickListener(null);
        btnDismissView = null;
    }
}
