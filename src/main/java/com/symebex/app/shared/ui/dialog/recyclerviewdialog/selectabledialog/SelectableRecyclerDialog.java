/*
 * Shows a list in a dialog whose adapter must also implement Selectable, and hands the chosen
 * items back through a callback. newInstance checks the adapter, links it to the dialog and stores
 * the callback. setupUi then attaches that adapter to the RecyclerView with a vertical linear
 * layout. Pressing select reads the adapter's current selection, passes it to the callback and
 * closes; pressing dismiss only closes.
 */
package com.symebex.app.shared.ui.dialog.recyclerviewdialog.selectabledialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.shared.ui.dialog.recyclerviewdialog.Selectable;
import com.symebex.app.shared.ui.frag.BaseDialogFrag;

import java.util.List;

public class SelectableRecyclerDialog<T> extends BaseDialogFrag {

    @BindView(R.id.rv) RecyclerView rv;

    private BaseRecyclerAdapter adapter;
    private Consumer<List<T>> selectedItemsCallback;

    public static <T> SelectableRecyclerDialog<T> newInstance(BaseRecyclerAdapter adapter,
                                                          Consumer<List<T>> selectedItemsCallback) {
        // The cast to Selectable in onClick relies on this check, so any other adapter fails when
        // the dialog is created rather than on the select click.
        if (!(adapter instanceof Selectable)) {
            throw new IllegalStateException("Adapter must implement Selectable.");
        }

        SelectableRecyclerDialog<T> dialog = new SelectableRecyclerDialog<>();

        adapter.setBaseView(dialog);
        dialog.setAdapter(adapter);
        dialog.selectedItemsCallback = selectedItemsCallback;

        return dialog;
    }

    @Override
    public int resourceLayout() {
        return R.layout.frag_dialog_selectable_recycler_view;
    }

    @Override
    protected void initDagger() {

    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        // The selection callback is reached only from the select button, so closing the dialog by
        // an outside touch passes nothing back.
        return true;
    }

    @Override
    protected void setupUi() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
    }

    /**
     * Both buttons share this handler and are told apart by view id; any other id does nothing.
     */
    @OnClick({ R.id.btn_select, R.id.btn_dismiss }) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_select:
                selectedItemsCallback.accept(((Selectable<T>) adapter).selected());
                dismiss();
                break;
            case R.id.btn_dismiss:
                dismiss();
                break;
        }
    }

    /**
     * Must run before setupUi, or the RecyclerView is given a null adapter; newInstance calls it
     * before returning the dialog.
     */
    public void setAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

}
