/*
 * Picks one entry of an ArrayAdapter from a modal popup anchored to this row and shows its text,
 * in the same way AppSpinner does but with no error line. It reads its starting text and entries
 * from the AppSpinner styleable. The chosen index lives in selectedPosition (minus one for none),
 * and the getters resolve it through the adapter.
 */
package com.symebex.app.shared.custom.spinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.symebex.app.R;
import com.symebex.app.shared.util.CharSequenceUtil;

public class PartialSpinner extends LinearLayout {

    private TextView tv_text;
    private ArrayAdapter adapter;
    private AdapterView.OnItemClickListener clickListener;
    private int selectedPosition = -1;

    public PartialSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(attributeSet);
    }

    public PartialSpinner(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(attributeSet);
    }

    private void initView(AttributeSet attributeSet) {
        // The inflated root is this layout itself, so view.findViewById searches the same children
        // as findViewById would.
        View view = inflate(getContext(), R.layout.partial_spinner, this);

        TypedArray arr = getContext().obtainStyledAttributes(attributeSet, R.styleable.AppSpinner, 0, 0);
        CharSequence str = arr.getString(0);
        CharSequence[] entries = arr.getTextArray(1);
        // This runs before tv_text is found, which works because it only stores the adapter.
        showEntries(entries);
        arr.recycle();

        tv_text = view.findViewById(R.id.tv_text);

        tv_text.setText(str);

        setOnClickListener(v -> showDropdown());
    }

    private void showEntries(CharSequence[] entries) {
        // Without XML entries the popup stays closed until setAdapter supplies an adapter.
        if (entries == null|| entries.length == 0) return;
        setAdapter(new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1,
                CharSequenceUtil.toStringArray(entries)));
    }

    public PartialSpinner setAdapter(ArrayAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public void showDropdown() {
        if (adapter == null) return;

        // A new popup is created on each click, so adapter changes made between opens are picked
        // up.
        final ListPopupWindow listPopupWindow = new ListPopupWindow(getContext());
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setAnchorView(this);
        listPopupWindow.setModal(true);
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            // The popup closes before the state changes, and then the caller's listener runs with
            // the popup's own parent, view and id.
            listPopupWindow.dismiss();
            selectedPosition = position;

            tv_text.setText(text(position));
            if (clickListener != null) clickListener.onItemClick(parent, view, position, id);
        });
        listPopupWindow.show();

    }

    public PartialSpinner setOnItemClickListener(AdapterView.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    private CharSequence text(int position) {
        Object item = adapter.getItem(position);
        // Null items show as "" and non-CharSequence items show their toString.
        return item instanceof CharSequence ? (CharSequence) item :
                item == null ? "" : item.toString();
    }

    public boolean hasSelectedItem() {
        return selectedPosition != -1;
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    /**
     * The position is stored as given, without a range check, so only values the adapter holds are
     * safe to pass.
     */
    public PartialSpinner setSelection(int position, boolean callListener) {
        selectedPosition = position;
        tv_text.setText(text(position));
        if (callListener) notifyListener(position);
        return this;
    }

    public PartialSpinner setSelection(int position) {
        return setSelection(position, true);
    }

    private void notifyListener(int position) {
        if (clickListener == null) return;
        // This synthetic event passes a null parent, this row as the view, and id -1.
        clickListener.onItemClick(null, this, position, -1);
    }

    public Object getSelectedItem() {
        return hasSelectedItem() ? adapter.getItem(selectedPosition) : null;
    }

}
