/*
 * Binds the selectable search dialog's list and search field into its fields and routes select and
 * dismiss clicks to its onClick. unbind clears the fields and both listeners once; a second call
 * throws IllegalStateException.
 */
package com.symebex.app.shared.ui.dialog.recyclerviewdialog;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symebex.app.R;

public class SelectableFilterableRecyclerDialog_ViewBinding implements Unbinder {
    private SelectableFilterableRecyclerDialog target;

    private View btnSelectView;
    private View btnDismissView;

    public SelectableFilterableRecyclerDialog_ViewBinding(final SelectableFilterableRecyclerDialog target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        View view;
        // The two buttons have no fields in the dialog, so each view is kept here only so that
        // unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.btn_select, "method 'onClick'");
        btnSelectView = view;
        // Debounced, so a rapid second tap on select cannot pass the selection to the callback
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'onClick'");
        btnDismissView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectableFilterableRecyclerDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.et_search = null;

        // The listeners go before the references are dropped; otherwise the buttons would keep
        // calling onClick on the unbound dialog.
        btnSelectView.setOnClickListener(null);
        btnSelectView = null;
        btnDismissView.setOnClickListener(null);
        btnDismissView = null;
    }
}
