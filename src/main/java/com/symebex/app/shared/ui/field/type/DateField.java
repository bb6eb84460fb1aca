/*
 * A form field whose EditText is filled from a date picker instead of typing. Tapping the text
 * opens RxDatePickerDialog, and each picked date is written as year, month and day joined by the
 * dash() separators, after which the selection listener is notified. The field must be non-empty
 * by default; setValidator replaces that check and binds the new validator to this EditText. value
 * and setValue read and write the raw text.
 */
package com.symebex.app.shared.ui.field.type;

import android.content.Context;
import android.widget.EditText;

import com.andreabaccega.widget.FormEditText;
import com.symebex.app.R;
import com.symebex.app.shared.ui.field.EmptyValidator;
import com.symebex.app.shared.ui.field.FieldValidator;
import com.symebex.app.shared.ui.time.datepicker.RxDatePickerDialog;
import com.symebex.app.shared.util.StringBuilderUtil;

public class DateField<T> extends UiField<T> {

    public EditText et;
    private FieldValidator validator;

    public DateField(T object, Context context) {
        super(object, context);
        setupUi();
    }

    /**
     * Runs from the constructor after UiField has inflated field_date, so view already holds the
     * layout.
     */
    private void setupUi() {
        et = view.findViewById(R.id.et);
        et.setOnClickListener(view -> showDateTimePicker());

        validator = new EmptyValidator(et);
    }

    private void showDateTimePicker() {
        RxDatePickerDialog.newInstance()
                .show(context)
                .asObservable()
                .subscribe(info -> {
                    // Parts are written in the order year, month, day, exactly as the picker's
                    // info carries them.
                    String str = new StringBuilderUtil()
                            .append(info.year).dash()
                            .append(info.month).dash()
                            .append(info.day)
                            .toString();

                    et.setText(str);
                    onSelectionChanged();
                });
    }

    public DateField<T> setHint(int id) {
        et.setHint(id);
        return this;
    }

    /**
     * Requires the layout's et to be a FormEditText, otherwise the cast throws ClassCastException.
     */
    public DateField<T> setHint(String text) {
        ((FormEditText) et).hint(text);
        return this;
    }

    public DateField<T> setValidator(FieldValidator validator) {
        // Rebinding lets validators built without an EditText, such as InlineValidator, work here;
        // a validator shared between fields ends up checking only the last field it was given to.
        validator.et = et;
        this.validator = validator;
        return this;
    }

    public DateField<T> setObject(T object) {
        this.object = object;
        return this;
    }

    @Override
    protected int layoutId() {
        return R.layout.field_date;
    }

    @Override
    public Type type() {
        return Type.DATE;
    }

    @Override
    public boolean isValid() {
        return validator.isValid();
    }

    /**
     * Returns the text as shown, so its format is the one built in showDateTimePicker or whatever
     * setValue last wrote.
     */
    @Override
    public String value() {
        return et.getText().toString();
    }

    @Override
    public void setValue(String value) {
        et.setText(value);
    }

    @Override
    public void setError(String msg) {
        et.setError(msg);
    }

}
