/*
 * Shows a clickable row whose text becomes the entry picked from an ArrayAdapter in a modal popup
 * list, with an error line below it. Entries and the starting text can come from XML attributes or
 * from setAdapter. The chosen index is kept in selectedPosition, and the getters read it back
 * through the adapter. A popup pick clears the error, rewrites the text and forwards the event;
 * setSelection does the same but keeps the error and sends a synthetic event.
 */
package com.symebex.app.shared.custom.spinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.symebex.app.R;
import com.symebex.app.shared.util.AnimationUtil;
import com.symebex.app.shared.util.CharSequenceUtil;

public class AppSpinner extends LinearLayout {

    private TextView tv_text;
    private TextView tv_dropdownError;
    private ArrayAdapter adapter;
    private AdapterView.OnItemClickListener clickListener;
    /**
     * Minus one means nothing is chosen; hasSelectedItem tests only for this value.
     */
    private int selectedPosition = -1;

    public AppSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(attributeSet);
    }

    public AppSpinner(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(attributeSet);
    }

    private void initView(AttributeSet attributeSet) {
        inflate(getContext(), R.layout.app_spinner, this);

        TypedArray arr = getContext().obtainStyledAttributes(attributeSet, R.styleable.AppSpinner, 0, 0);
        // Attribute index 0 is the text shown before any choice; index 1 is the entry list.
        CharSequence str = arr.getString(0);
        CharSequence[] entries = arr.getTextArray(1);

        // Runs before tv_text is looked up, which works because it only stores an adapter.
        showEntries(entries);
        arr.recycle();

        tv_text = findViewById(R.id.tv_text);
        tv_dropdownError = findViewById(R.id.tv_dropdownError);

        tv_text.setText(str);

        setOnClickListener(v -> showDropdown());
    }

    private void showEntries(CharSequence[] entries) {
        // With no entries no adapter is made, so setAdapter must be called before the popup can
        // open.
        if (entries == null|| entries.length == 0) return;
        setAdapter(new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1,
                CharSequenceUtil.toStringArray(entries)));
    }

    public AppSpinner setAdapter(ArrayAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public void showDropdown() {
        if (adapter == null) return;

        // A new popup is built on each open, so it uses whatever adapter is current.
        final ListPopupWindow listPopupWindow = new ListPopupWindow(getContext());
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setAnchorView(this);
        listPopupWindow.setModal(true);
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            listPopupWindow.dismiss();
            selectedPosition = position;
            setError((String) null);
            tv_text.setText(text(position));
            if (clickListener != null) clickListener.onItemClick(parent, view, position, id);
        });
        listPopupWindow.show();

    }

    public AppSpinner setOnItemClickListener(AdapterView.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    private CharSequence text(int position) {
        Object item = adapter.getItem(position);
        // CharSequence items are returned unchanged, so styled text survives; null becomes "" and
        // other objects use toString, e.g. an Integer 7 shows "7".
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
     * The position is not checked against the adapter's count, and any visible error stays.
     */
    public AppSpinner setSelection(int position, boolean callListener) {
        selectedPosition = position;
        tv_text.setText(text(position));
        if (callListener) notifyListener(position);
        return this;
    }

    public AppSpinner setSelection(int position) {
        return setSelection(position, true);
    }

    private void notifyListener(int position) {
        if (clickListener == null) return;
        // Listeners get a null parent and id -1 here, unlike popup clicks, so they should not
        // depend on those arguments.
        clickListener.onItemClick(null, this, position, -1);
    }

    public Object getSelectedItem() {
        return hasSelectedItem() ? adapter.getItem(selectedPosition) : null;
    }

    public void setError(int stringId) {
        tv_dropdownError.setVisibility(VISIBLE);
        tv_dropdownError.setText(getContext().getString(stringId));
        AnimationUtil.error(this);
    }

    public void setError(String message) {
        // Null or empty hides the error line; the int overload always shows it.
        if (TextUtils.isEmpty(message)) {
            tv_dropdownError.setVisibility(GONE);
        } else {
            tv_dropdownError.setVisibility(VISIBLE);
            tv_dropdownError.setText(message);
            AnimationUtil.error(this);
        }
    }

}
