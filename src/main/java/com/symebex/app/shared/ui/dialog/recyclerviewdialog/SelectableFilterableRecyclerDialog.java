package com.symebex.app.shared.ui.dialog.recyclerviewdialog;

import android.view.View;
import android.widget.EditText;
import android.widget.Filterable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.shared.rx.ObservableUtil;
import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.shared.ui.frag.BaseDialogFrag;
import com.symebex.app.shared.util.KeyboardUtil;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A wrapper fragment to show an adapter with items in a recycler view. The adapter must implement
 * {@link Filterable} and {@link Selectable} interfaces. This dialog also provides <strong>select
 * </strong> and <strong>dismiss</strong> buttons. The user can select one or more items from the
 * list. Additionally, the user can filter the list
 */
public class SelectableFilterableRecyclerDialog<T> extends BaseDialogFrag {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_search)
    EditText et_search;

    private BaseRecyclerAdapter adapter;
    /**
     * When true, tapping select with nothing chosen does nothing and the dialog stays open.
     */
    public boolean isSelectionMandatory;

    private Consumer<List<T>> selectedItemsCallback;

    /**
     * Both interface checks run here so the casts in onClick and search() cannot fail.
     * selectedItemsCallback is called without a null check, so it must be given.
     */
    public static <T> SelectableFilterableRecyclerDialog<T> newInstance(BaseRecyclerAdapter adapter, Consumer<List<T>> selectedItemsCallback) {
        //check if the adapter implements filterable
        if (!(adapter instanceof Filterable))
            throw new IllegalStateException("Adapter must implement Filterable.");

        //check if the adapter implements selectable
        if (!(adapter instanceof Selectable))
            throw new IllegalStateException("Adapter must implement Selectable.");

        SelectableFilterableRecyclerDialog<T> frag = new SelectableFilterableRecyclerDialog<>();
        adapter.setBaseView(frag);
        frag.setAdapter(adapter);
        frag.selectedItemsCallback = selectedItemsCallback;
        return frag;
    }

    @Override
    public int resourceLayout() {
        return R.layout.frag_dialog_selectable_search_recycler_view;
    }

    @Override
    protected void initDagger() {
    }

    @Override
    protected void setupUi() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        search();
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted so the keyboard call runs on a later main-thread pass rather than inside
        // onResume.
        et_search.post(() -> KeyboardUtil.toggle(false, et_search));
    }

    /**
     * The select and dismiss buttons
     */
    @OnClick({R.id.btn_select, R.id.btn_dismiss})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dismiss:
                // Dismissing never calls selectedItemsCallback.
                dismiss();
                break;
            case R.id.btn_select:
                // This unchecked cast relies on the adapter's Selectable element type matching T.
                List<T> selecteds = ((Selectable<T>) adapter).selected();
                if (isSelectionMandatory && selecteds.isEmpty()) {
                    return;
                }
                // The callback runs before dismiss(), while the fragment is still attached.
                selectedItemsCallback.accept(selecteds);
                dismiss();
                break;
        }
    }

    public void setAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Workflow for search / filter
     */
    public void search() {
        Filterable filterable = (Filterable) adapter;
        // Debounced by 200 ms, lowercased and filtered on the main thread, as in
        // SearchRecyclerViewDialogFrag.
        RxTextView.textChanges(et_search)
                .debounce(200, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .map(String::toLowerCase)
                .compose(bindToLifecycle())
                .compose(ObservableUtil.mainSchedulerObserve())
                .compose(ObservableUtil.handleExceptionKeepingSubscription())
                .subscribe(s -> filterable.getFilter().filter(s));
    }

    public SelectableFilterableRecyclerDialog<T> setSelectionMandatory(boolean selectionMandatory) {
        isSelectionMandatory = selectionMandatory;
        return this;
    }
}
