/*
 * Builds its three text cells in code and keeps the quantity only as the text of the middle cell.
 * getQuantity parses that text back, while setQuantity clamps a value, writes it and enables or
 * disables the end cells. The minus and plus clicks both go through setQuantity, so the clamping
 * and the button states always stay in step.
 */
package com.symebex.app.shared.custom;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Counter laid out as "-", the quantity and "+". The quantity stays between 1 and 99; the
 * listeners added with addOnChangeListener see every change of the shown number.
 */
public class QuantityTv extends LinearLayout {

    private static final int MIN = 1;
    private static final int MAX = 99;

    private TextView tvMinus, tvValue, tvPlus;

    public QuantityTv(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public QuantityTv(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        tvMinus = addCell("-");
        tvValue = addCell("");
        tvPlus = addCell("+");
        setQuantity(MIN);

        // At 1 the minus cell is disabled and its clicks stop; at 99 the plus cell is disabled in
        // the same way.
        tvMinus.setOnClickListener(v -> setQuantity(getQuantity() - 1));
        tvPlus.setOnClickListener(v -> setQuantity(getQuantity() + 1));
    }

    private TextView addCell(String text) {
        TextView tv = new TextView(getContext());
        // 12dp converted to pixels, for example 36 px at density 3, giving 36 px sideways and 18
        // px above and below.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        tv.setPadding(padding, padding / 2, padding, padding / 2);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return tv;
    }

    public int getQuantity() {
        try {
            // Only setQuantity writes this text, so parsing fails only on the empty text before
            // the first write.
            return Integer.parseInt(tvValue.getText().toString());
        } catch (NumberFormatException e) {
            return MIN;
        }
    }

    /**
     * Values outside 1..99 are clamped. Setting the shown value again does not notify listeners.
     */
    public void setQuantity(int quantity) {
        int value = Math.max(MIN, Math.min(MAX, quantity));
        // On the first call the text is empty and getQuantity falls back to 1, which equals the
        // value, so the length check is what writes the first "1". With 99 shown, setQuantity(120)
        // clamps to 99 and writes nothing.
        if (value != getQuantity() || tvValue.length() == 0) {
            tvValue.setText(String.valueOf(value));
        }
        tvMinus.setEnabled(value > MIN);
        tvPlus.setEnabled(value < MAX);
    }

    /**
     * Watchers sit on the middle cell's text, so they fire on each setText there, and getQuantity
     * gives the new number in afterTextChanged.
     */
    public void addOnChangeListener(TextWatcher watcher) {
        tvValue.addTextChangedListener(watcher);
    }
}
