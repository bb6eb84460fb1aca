package com.symebex.app.shared.ui.dialog.recyclerviewdialog;

import android.widget.EditText;
import android.widget.Filterable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.symebex.app.R;
import com.symebex.app.shared.rx.ObservableUtil;
import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.shared.ui.frag.BaseDialogFrag;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.concurrent.TimeUnit;

/**
 * A simple recycler view to show a list of items without any callbacks. This fragment also provides
 * a search field at the top. Whatever the user types is used to filter the list
 * */
public class SearchRecyclerViewDialogFrag extends BaseDialogFrag {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_search)
    EditText et_search;

    private BaseRecyclerAdapter adapter;

    public static SearchRecyclerViewDialogFrag newInstance(BaseRecyclerAdapter adapter) {
        // Checked here so the Filterable cast in search() cannot fail later.
        if (!(adapter instanceof Filterable))
            throw new IllegalStateException("Adapter must be Filterable.");

        SearchRecyclerViewDialogFrag frag = new SearchRecyclerViewDialogFrag();
        adapter.setBaseView(frag);
        frag.setAdapter(adapter);
        return frag;
    }

    @Override
    protected void setupUi() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        search();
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
        return R.layout.frag_dialog_search_recycler_view;
    }

    public void setAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Filters the adapter with the search text. textChanges emits the current text on subscribe,
     * so the list is filtered once on opening. Later edits are applied 200 ms after the last
     * keystroke.
     */
    public void search() {
        Filterable filterable = (Filterable) adapter;
        // Queries are lowercased, so the adapter's filter has to match against lowercase text.
        // bindToLifecycle ends the stream with the fragment. debounce emits off the main thread,
        // so the filter is applied back on it.
        RxTextView.textChanges(et_search)
                .debounce(200, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .map(String::toLowerCase)
                .compose(bindToLifecycle())
                .compose(ObservableUtil.mainSchedulerObserve())
                .compose(ObservableUtil.handleExceptionKeepingSubscription())
                .subscribe(s -> filterable.getFilter().filter(s));
    }
}
