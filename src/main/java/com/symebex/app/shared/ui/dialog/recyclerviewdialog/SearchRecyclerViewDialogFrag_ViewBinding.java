/*
 * Binds the search dialog's list and search field by id into its fields and clears both in unbind.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.symebex.app.shared.ui.dialog.recyclerviewdialog;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symebex.app.R;

public class SearchRecyclerViewDialogFrag_ViewBinding implements Unbinder {
    private SearchRecyclerViewDialogFrag target;

    public SearchRecyclerViewDialogFrag_ViewBinding(SearchRecyclerViewDialogFrag target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has another type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    }

    @Override
    public void unbind() {
        SearchRecyclerViewDialogFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.et_search = null;
    }
}
