/*
 * A plain typed text field: the constructor looks up the layout's EditText and makes it required
 * by default through EmptyValidator. Hint, validator and bound object are set through chained
 * setters, and value, setValue and setError act directly on the EditText.
 */
package com.symebex.app.shared.ui.field.type;

import android.content.Context;
import android.widget.EditText;

import com.andreabaccega.widget.FormEditText;
import com.symebex.app.R;
import com.symebex.app.shared.ui.field.EmptyValidator;
import com.symebex.app.shared.ui.field.FieldValidator;

public class TextField<T> extends UiField<T> {

    public EditText et;
    private FieldValidator validator;

    public TextField(T object, Context context) {
        super(object, context);
        // super has already inflated field_text, so the lookup can run here in the constructor.
        et = view.findViewById(R.id.et);
        validator = new EmptyValidator(et);
    }

    public TextField<T> setHint(int id) {
        et.setHint(id);
        return this;
    }

    public TextField<T> setHint(String text) {
        ((FormEditText) et).hint(text);
        return this;
    }

    public TextField<T> setValidator(FieldValidator validator) {
        // Binds the validator to this EditText, which validators created without one need before
        // isValid.
        validator.et = et;
        this.validator = validator;
        return this;
    }

    public TextField<T> setObject(T object) {
        this.object = object;
        return this;
    }

    @Override
    protected int layoutId() {
        return R.layout.field_text;
    }

    @Override
    public Type type() {
        return Type.TEXT;
    }

    @Override
    public boolean isValid() {
        return validator.isValid();
    }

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
