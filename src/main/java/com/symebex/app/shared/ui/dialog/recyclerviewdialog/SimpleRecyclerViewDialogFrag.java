/*
 * Shows a list of SimpleItem entries in a dialog that closes on an outside touch and passes a
 * chosen value to a Consumer. newInstance only stores the items and the callback. setupUi builds a
 * SimpleRecyclerAdapter from them with this fragment, so the list shows exactly the items passed
 * at creation.
 */
package com.symebex.app.shared.ui.dialog.recyclerviewdialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.shared.ui.adapter.SimpleItem;
import com.symebex.app.shared.ui.adapter.SimpleRecyclerAdapter;
import com.symebex.app.shared.ui.frag.BaseDialogFrag;

import java.util.List;

public class SimpleRecyclerViewDialogFrag<T> extends BaseDialogFrag {

    private List<SimpleItem<T>> items;

    @BindView(R.id.rv)
    RecyclerView rv;
    private Consumer<T> selectedItemCallback;

    public static<T> SimpleRecyclerViewDialogFrag newInstance(List<SimpleItem<T>> items, Consumer<T> selectedItemCallback) {
        SimpleRecyclerViewDialogFrag<T> frag = new SimpleRecyclerViewDialogFrag<>();
        frag.selectedItemCallback = selectedItemCallback;
        frag.items = items;
        return frag;
    }

    @Override
    protected void setupUi() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is made on each setupUi call. It gets both the fragment and the callback,
        // so whether a row click also closes the dialog is up to the adapter.
        final SimpleRecyclerAdapter<T> adapter = new SimpleRecyclerAdapter<>(items, this, selectedItemCallback);
        rv.setAdapter(adapter);
    }


    @Override
    protected void initDagger() {

    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public int resourceLayout() {
        return R.layout.frag_dialog_recycler_view;
    }
}
