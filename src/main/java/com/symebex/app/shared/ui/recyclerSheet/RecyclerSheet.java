/*
 * Bottom sheet that lists items in a single-select SelectableAdapter, lets the user narrow them
 * with a search field, and hands the chosen item on submit to the callback given to newInstance.
 * doOnViewCreated builds the list and buttons and then starts search(). The search subscription is
 * kept in disposables and disposed in onDestroy.
 */
package com.symebex.app.shared.ui.recyclerSheet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.databinding.FragSheetRecyclerBinding;
import com.symebex.app.shared.rx.ObservableUtil;
import com.symebex.app.shared.ui.adapter.SelectableAdapter;
import com.symebex.app.shared.ui.adapter.SelectableItem;
import com.symebex.app.ui.base.BaseBottomSheet;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecyclerSheet<T> extends BaseBottomSheet<FragSheetRecyclerBinding, RecyclerSheetViewModel> {

    private Consumer<T> callback;
    private List<T> list;
    private String title;
    private SelectableAdapter<T> adapter;

    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected Class<RecyclerSheetViewModel> viewModelClass() {
        return RecyclerSheetViewModel.class;
    }

    public static <T> RecyclerSheet newInstance(List<T> list,String title, Consumer<T> callback) {
        RecyclerSheet sheet = new RecyclerSheet();
        sheet.callback = callback;
        sheet.list = list;
        sheet.title = title;
        return sheet;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();

        // the search field is only shown for long lists
        visibility(bind.etSearch, list.size() > 10);
        bind.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectableAdapter<>(SelectableItem.from(list), this);
        // With single select, submit only ever reads the first selected item.
        adapter.isMultiSelect = false;
        adapter.setLayoutId(R.layout.viewholder_selectable_reject_reasons);
        bind.rv.setAdapter(adapter);

        bind.tvTitle.setText(title);
        bind.btnDismiss.setOnClickListener(view -> dismiss());
        bind.btnSubmit.setOnClickListener(view -> {
            // Submitting with no selection, or with a null item, does nothing and leaves the sheet
            // open.
            if (adapter.selected().isEmpty())
                return;

            T reason = adapter.selected().get(0);
            if (reason == null)
                return;

            callback.accept(reason);
            dismiss();
        });

        search();
    }

    public void search() {
        // Each text change waits for 200 ms without typing before the lowercased query reaches the
        // adapter's filter. debounce emits on RxJava's computation scheduler, so observeOn brings
        // the query back to the main thread where the adapter is used.
        Disposable disposable = RxTextView.textChanges(bind.etSearch)
                .debounce(200, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .map(String::toLowerCase)
                .compose(ObservableUtil.handleExceptionKeepingSubscription())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    adapter.getFilter().filter(s);
                });
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the text-change subscription so it no longer filters the adapter after
        // the sheet is destroyed.
        if (disposables != null)
            disposables.dispose();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_sheet_recycler;
    }

}
