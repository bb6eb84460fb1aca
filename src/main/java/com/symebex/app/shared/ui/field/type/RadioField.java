/*
 * A single-choice form field built from a list of strings. One RadioButton per value is created in
 * list order with a generated view id, and ids keeps each id at the same index as its value, so
 * either list maps to the other by position. Checking a button notifies the selection listener.
 * value turns the checked id back into its string, optionally through valueParser with the bound
 * object, and isValid requires a checked button, showing tvError otherwise.
 */
package com.symebex.app.shared.ui.field.type;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.annimon.stream.function.BiFunction;
import com.symebex.app.R;

import java.util.ArrayList;
import java.util.List;

public class RadioField<T> extends UiField<T> {

    private RadioGroup rg;
    private TextView tvError;
    private TextView tvName;
    /**
     * ids.get(i) is the button id for values.get(i); values must not change after construction or
     * that mapping breaks.
     */
    private List<Integer> ids = new ArrayList<>();
    private List<String> values;
    private BiFunction<String, T, String> valueParser;

    public RadioField(T object, List<String> values, Context context) {
        super(object, context);
        this.values = values;
        setupUi();
    }

    private void setupUi() {
        rg = view.findViewById(R.id.rg);
        tvError = view.findViewById(R.id.tv_error);
        tvName = view.findViewById(R.id.tv_name);

        rg.setOnCheckedChangeListener((group, rbId) -> onSelectionChanged());
        addRadioButtons();
    }

    private void addRadioButtons() {
        Stream.of(values)
                .forEach(value -> {
                    RadioButton rb = new RadioButton(context);
                    // Generated ids do not clash with ids from the layout, so rg.check and
                    // getCheckedRadioButtonId can tell these buttons apart.
                    int id = View.generateViewId();
                    ids.add(id);
                    rb.setId(id);
                    rb.setText(value);
                    rg.addView(rb);
                });
    }

    public RadioField<T> setObject(T object) {
        this.object = object;
        return this;
    }

    @Override
    protected int layoutId() {
        return R.layout.field_radio;
    }

    @Override
    public Type type() {
        return Type.RADIO;
    }

    @Override
    public boolean isValid() {
        // -1 is RadioGroup's value for no checked button.
        boolean valid = rg.getCheckedRadioButtonId() != -1;
        tvError.setVisibility(valid ? View.GONE : View.VISIBLE);
        return valid;
    }

    @Override
    public String value() {
        // With nothing checked, "" is returned without going through valueParser.
        if (rg.getCheckedRadioButtonId() == -1) return "";

        // Example: values ["Yes", "No"] with ids [a, b]; if b is checked, idx is 1 and "No" is
        // returned, or valueParser.apply("No", object) when a parser is set.
        int idx = ids.indexOf(rg.getCheckedRadioButtonId());
        String value = values.get(idx);
        return valueParser != null ? valueParser.apply(value, object) : value;
    }

    @Override
    public void setValue(String value) {
        // Matches the displayed string, not a parsed value; duplicate strings resolve to the
        // first, and an unknown value leaves the current check unchanged.
        int idx = values.indexOf(value);

        if (idx == - 1) return;

        // When this changes the checked button, the group's change listener fires, so setting a
        // value also notifies onSelectionListener.
        rg.check(ids.get(idx));
    }

    public RadioField<T> setValueParser(BiFunction<String, T, String> valueParser) {
        this.valueParser = valueParser;
        return this;
    }

    public RadioField<T> setName(String name) {
        tvName.setText(name);
        return this;
    }

    @Override
    public void setError(String msg) {
        // The error stays visible until a later isValid call finds a checked button and hides it.
        tvError.setText(msg);
        tvError.setVisibility(View.VISIBLE);
    }

}
