/*
 * Backs an editable list of area names in a RecyclerView. Each string gets a row with a text field
 * and a delete icon, and one extra row at the end adds a blank entry. Typing copies the text back
 * into the backing list at that row's position. Deleting or adding changes the list, redraws every
 * row and then scrolls to the end. Callers read the result through isListIsEmpty and
 * getNotNullList, which both ignore blank entries.
 */
package com.symebex.app.ui.predefined_questions;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.symebex.app.databinding.ItemTripQuestionAreaItem2Binding;
import com.symebex.app.databinding.ItemTripQuestionsAreaBinding;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AreasAdapter extends BaseRecyclerAdapter<String, AreasAdapter.AreasViewHolder> {
    private static final int VIEW_TYPE_ADD_ITEM = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private List<String> items;
    private RecyclerView recyclerView;

    AreasAdapter(List<String> items, BaseView baseView, RecyclerView recyclerView) {
        super(items, baseView);
        this.items = items;
        this.recyclerView = recyclerView;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NORMAL) {
            ItemTripQuestionsAreaBinding dataBinding = ItemTripQuestionsAreaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AreasViewHolder(dataBinding);
        } else {
            ItemTripQuestionAreaItem2Binding dataBinding = ItemTripQuestionAreaItem2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AddAreaViewHolder(dataBinding);
        }
    }

    @Override
    public int getItemCount() {
        // One more than the number of strings, to make room for the trailing add row, so an empty
        // list still shows that row.
        return items.size() + 1;
    }

    private void deleteItem(int position) {
        list.remove(position);
        // Every row is redrawn because the positions of all later rows shift, and the scroll keeps
        // the add row in view.
        notifyDataSetChanged();
        scrollToLastItem();
    }

    void addItem() {
        list.add("");
        notifyDataSetChanged();
        scrollToLastItem();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position is the add row. For example, with two areas the count is 3, so
        // positions 0 and 1 are normal rows and position 2 adds a new one.
        return position == getItemCount() - 1 ? VIEW_TYPE_ADD_ITEM : VIEW_TYPE_NORMAL;
    }

    public List<String> getItems() {
        return items;
    }


    private void scrollToLastItem() {
        recyclerView.smoothScrollToPosition(getItemCount() - 1);
    }

    boolean isListIsEmpty() {
        // True when there are no entries or when every entry is an empty string. Text made only of
        // spaces counts as filled.
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isEmpty()) return false;
        }
        return true;
    }

    List<String> getNotNullList() {
        // Builds a new list of the non-empty entries, keeping their order. For example, ["A", "",
        // "B"] gives ["A", "B"].
        List<String> notNullItems = new ArrayList<>();
        for (String item : items) {
            if (!item.isEmpty())
                notNullItems.add(item);
        }
        return notNullItems;
    }

    public class AreasViewHolder extends BaseViewHolder<String> {
        private ItemTripQuestionsAreaBinding bind;

        AreasViewHolder(ItemTripQuestionsAreaBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        @Override
        public void onBind(String data, int position) {
            try {
                bind.etArea.setText(data);
                // The first row never shows its delete icon, so that row cannot be removed from
                // here.
                bind.ivClose.setVisibility(getAdapterPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
                // The position is read when the icon is clicked, not when the row is bound, so it
                // reflects any rows that moved since binding.
                bind.ivClose.setOnClickListener(v -> deleteItem(getAdapterPosition()));
                bind.etArea.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit copies the whole field text into the list at this row's
                        // current position.
                        list.set(getAdapterPosition(), bind.etArea.getTextString());
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    public class AddAreaViewHolder extends BaseViewHolder<Void> {
        private ItemTripQuestionAreaItem2Binding bind;

        AddAreaViewHolder(ItemTripQuestionAreaItem2Binding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        @Override
        public void onBind(Void data, int position) {
            bind.linearAddItem.setOnClickListener(v -> {
                // Returns early once getItemCount() is above 21, so with 21 areas (count 22) no
                // more rows are added.
                if (getItemCount() > 21) return; // limit the number of areas
                addItem();
            });
        }
    }
}
