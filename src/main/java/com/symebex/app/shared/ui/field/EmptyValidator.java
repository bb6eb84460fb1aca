/*
 * Marks a text field as required: validate passes only for a non-empty string, sets the
 * R.string.required message on the EditText when it fails and clears any error when it passes.
 */
package com.symebex.app.shared.ui.field;

import android.widget.EditText;

import com.symebex.app.R;

public class EmptyValidator extends FieldValidator {

    public EmptyValidator(EditText et) {
        super(et);
    }

    @Override
    protected boolean validate(String value) {
        // Only length counts, so a single space passes as filled in.
        boolean valid = !value.isEmpty();

        if (!valid) {
            et.setError(et.getContext().getString(R.string.required));
        } else {
            et.setError(null);
        }

        return valid;
    }

}
