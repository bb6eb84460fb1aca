/*
 * A form field whose text is chosen from a list of options in a RecyclerSheet rather than typed.
 * Tapping the EditText opens the sheet with the options and the current hint as title; the picked
 * option's toString becomes the text and the selection listener is notified, while a null pick
 * clears the text. Validation defaults to non-empty text and can be swapped with setValidator.
 * value returns the text, optionally passed with the bound object through valueParser.
 */
package com.symebex.app.shared.ui.field.type;

import android.content.Context;
import android.widget.EditText;

import com.andreabaccega.widget.FormEditText;
import com.annimon.stream.function.BiFunction;
import com.symebex.app.R;
import com.symebex.app.shared.ui.field.EmptyValidator;
import com.symebex.app.shared.ui.field.FieldValidator;
import com.symebex.app.shared.ui.recyclerSheet.RecyclerSheet;

import java.util.List;

public class SelectField<T, O> extends UiField<T> {

    public EditText et;
    private List<O> options;
    private O selectedItem;
    private FieldValidator validator;
    private BiFunction<String, T, String> valueParser;

    public SelectField(T object, List<O> options, Context context) {
        super(object, context);
        this.options = options;
        setupUi();
    }

    private void setupUi() {
        et = view.findViewById(R.id.et);
        et.setOnClickListener(view -> showDateTimePicker());

        validator = new EmptyValidator(et);
    }

    private void showDateTimePicker() {
        // The hint doubles as the sheet title, with an empty title when no hint is set.
        RecyclerSheet.newInstance(options, et.getHint() != null ? et.getHint().toString() : "", (O selectedItem) -> {
            this.selectedItem = selectedItem;

            // A null pick empties the field but returns before onSelectionChanged, so listeners
            // are not told about the clearing.
            if (selectedItem == null) {
                et.setText("");
                return;
            }

            // The shown text, and so value(), comes from the option's toString, which decides what
            // is submitted unless valueParser maps it.
            et.setText(selectedItem.toString());
            onSelectionChanged();
        }).show(context);
    }

    public SelectField<T, O> setHint(int id) {
        et.setHint(id);
        return this;
    }

    public SelectField<T, O> setHint(String text) {
        ((FormEditText) et).hint(text);
        return this;
    }

    public SelectField<T, O> setValidator(FieldValidator validator) {
        // Binds the validator to this EditText, which validators created without one need before
        // isValid.
        validator.et = et;
        this.validator = validator;
        return this;
    }

    public SelectField<T, O> setObject(T object) {
        this.object = object;
        return this;
    }

    @Override
    protected int layoutId() {
        return R.layout.field_select;
    }

    @Override
    public Type type() {
        return Type.SELECT;
    }

    @Override
    public boolean isValid() {
        return validator.isValid();
    }

    @Override
    public String value() {
        String value = et.getText().toString();
        // valueParser receives the shown text and the bound object, and its result replaces the
        // text in what value returns.
        return valueParser != null ? valueParser.apply(value, object) : value;
    }

    @Override
    public void setValue(String value) {
        et.setText(value);
    }

    public SelectField<T,O> setValueParser(BiFunction<String, T, String> valueParser) {
        this.valueParser = valueParser;
        return this;
    }

    @Override
    public void setError(String msg) {
        et.setError(msg);
    }

}
