/*
 * Base for checks on an EditText: isValid reads the current text and hands it to the subclass's
 * validate, which returns the result.
 */
package com.symebex.app.shared.ui.field;

import android.widget.EditText;

public abstract class FieldValidator {

    /**
     * Public so each field's setValidator can point a validator at its own EditText; it must be
     * non-null before isValid runs.
     */
    public EditText et;

    public FieldValidator(EditText et) {
        this.et = et;
    }

    public boolean isValid() {
        return validate(et.getText().toString());
    }

    protected abstract boolean validate(String value);

}
