/*
 * Shows any BaseRecyclerAdapter as a vertical list in a dialog that closes on an outside touch.
 * newInstance links the adapter back to the fragment with setBaseView and stores it. setupUi then
 * attaches it to the RecyclerView with a LinearLayoutManager.
 */
package com.symebex.app.shared.ui.dialog.recyclerviewdialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.symebex.app.R;
import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.shared.ui.frag.BaseDialogFrag;

public class RecyclerViewDialogFrag extends BaseDialogFrag {

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Null until setAdapter runs. setupUi passes it to the RecyclerView as it stands, so it must
     * be set before the view is built.
     */
    protected BaseRecyclerAdapter adapter;

    public static RecyclerViewDialogFrag newInstance(BaseRecyclerAdapter adapter) {
        RecyclerViewDialogFrag frag = new RecyclerViewDialogFrag();
        adapter.setBaseView(frag);
        frag.setAdapter(adapter);
        return frag;
    }

    @Override
    protected void setupUi() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
    }

    public void setAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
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
