/*
 * Lets the user pick one or more items from a list through a searchable selection dialog, then
 * shows the first pick's text in the row. The list comes from XML entries or from setList, and a
 * click does nothing until one exists. The dialog's result replaces selectedItems, clears the
 * error, and goes to two optional callbacks: the whole list, then the first item or null.
 * setSelection sets a single item directly and can notify only the single-item callback.
 */
package com.symebex.app.shared.custom.spinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.shared.ui.adapter.SelectableAdapter;
import com.symebex.app.shared.ui.adapter.SelectableItem;
import com.symebex.app.shared.ui.dialog.recyclerviewdialog.SelectableFilterableRecyclerDialog;
import com.symebex.app.shared.util.AnimationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchSpinner extends LinearLayout {

    private TextView tv_text;
    private TextView tv_dropdownError;
    /**
     * Null until XML entries or setList provide items, and showList checks for that null.
     */
    private List list;
    private Consumer<List> callback;
    private Consumer singleSelectionCallback;
    private String defaultTitle;

    private boolean isMultiSelect;
    /**
     * Starts empty, so hasSelectedItem is false until a dialog result or setSelection arrives.
     */
    private List selectedItems = new ArrayList();
    /**
     * Passed to the dialog each time it opens; nothing in this class changes it.
     */
    private boolean isSelectionMandatory = true;

    public SearchSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(attributeSet);
    }

    public SearchSpinner(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(attributeSet);
    }

    private void initView(AttributeSet attributeSet) {
        inflate(getContext(), R.layout.app_spinner, this);

        TypedArray arr = getContext().obtainStyledAttributes(attributeSet,
                R.styleable.SearchSpinner, 0, 0);
        defaultTitle = arr.getString(0);
        // Attribute index 0 is the initial title, 1 the entries and 2 the multi-select flag, which
        // defaults to false.
        isMultiSelect = arr.getBoolean(2, false);

        CharSequence[] entries = arr.getTextArray(1);
        if (entries != null) {
            // Arrays.asList wraps the attribute array, so XML-defined items are CharSequences that
            // text shows unchanged.
            list = Arrays.asList(entries);
        }
        arr.recycle();

        tv_text = findViewById(R.id.tv_text);
        tv_dropdownError = findViewById(R.id.tv_dropdownError);

        setTitle(defaultTitle);

        setOnClickListener(v -> showList());
    }

    public void showList() {
        if (list == null) return;

        // Wrappers are rebuilt from the current list on each open, so a list set later through
        // setList is used.
        final List<SelectableItem> selectableItems = SelectableItem.from(list);
        final SelectableFilterableRecyclerDialog dialog = SelectableFilterableRecyclerDialog
                .newInstance(new SelectableAdapter<>
                        (selectableItems, null)
                        .setMultiSelect(isMultiSelect), selectedItems -> {
                    // The lambda parameter shadows the field, so the qualified name is needed to
                    // store the result.
                    SearchSpinner.this.selectedItems = selectedItems;
                    setError((String) null);
                    // An empty result blanks the row instead of restoring defaultTitle.
                    tv_text.setText(selectedItems.isEmpty() ? "" : text(selectedItems.get(0)));
                    if (callback != null) callback.accept(selectedItems);
                    // The list callback runs first; the single callback then gets the first item,
                    // or null when the result is empty.
                    notifyListener(selectedItems.isEmpty() ? null : selectedItems.get(0));
                });
        dialog.setSelectionMandatory(isSelectionMandatory).show(getContext());
    }

    private void notifyListener(Object item) {
        if (singleSelectionCallback != null) {
            singleSelectionCallback.accept(item);
        }
    }

    public SearchSpinner setOnSelectListener(Consumer<List> callback) {
        this.callback = callback;
        return this;
    }

    public SearchSpinner setOnSingleSelectListener(Consumer callback) {
        singleSelectionCallback = callback;
        return this;
    }

    private CharSequence text(Object item) {
        return item instanceof CharSequence ? (CharSequence) item :
                item == null ? "" : item.toString();
    }

    public boolean hasSelectedItem() {
        return !selectedItems.isEmpty();
    }

    /**
     * Returns the live field, not a copy.
     */
    public List getSelectedItems() {
        return selectedItems;
    }

    public void setList(List list) {
        this.list = list;
    }

    public SearchSpinner setSelection(int position) {
        return setSelection(position, true);
    }

    /**
     * Unlike a dialog result, this leaves the error visible and skips the list callback; for
     * example, setSelection(2) shows list.get(2) and stores a one-element list.
     */
    public SearchSpinner setSelection(int position, boolean notifyListener) {
        Object item = list.get(position);
        tv_text.setText(text(item));
        selectedItems = Arrays.asList(item);
        if (notifyListener) notifyListener(item);
        return this;
    }

    public Object getSelectedItem() {
        return hasSelectedItem() ? selectedItems.get(0) : null;
    }

    public void setError(int stringId) {
        tv_dropdownError.setVisibility(VISIBLE);
        tv_dropdownError.setText(getContext().getString(stringId));
        AnimationUtil.error(this);
    }

    public void setError(String message) {
        // Null or empty hides the error line, which is how a dialog result clears it.
        if (TextUtils.isEmpty(message)) {
            tv_dropdownError.setVisibility(GONE);
        } else {
            tv_dropdownError.setVisibility(VISIBLE);
            tv_dropdownError.setText(message);
            AnimationUtil.error(this);
        }
    }

    public void setTitle(int stringId) {
        setTitle(getContext().getString(stringId));
    }

    public void setTitle(String title) {
        tv_text.setText(title);
    }

}
