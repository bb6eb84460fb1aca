/*
 * Validates with a caller-supplied function that returns an error message for the given text, or
 * an empty or null string when the text is acceptable; a message is shown as the EditText's error.
 */
package com.symebex.app.shared.ui.field;

import android.text.TextUtils;

import com.annimon.stream.function.Function;

public class InlineValidator extends FieldValidator {

    private Function<String, String> callback;

    public InlineValidator(Function<String, String> callback) {
        // Starts with no EditText, so et must be set, as the fields' setValidator does, before
        // isValid is called.
        super(null);
        this.callback = callback;
    }

    @Override
    protected boolean validate(String value) {
        String errMsg = callback.apply(value);

        if (!TextUtils.isEmpty(errMsg)) {
            et.setError(errMsg);
        } else {
            et.setError(null);
        }

        // Example: a callback returning "Too short" shows that error and gives false; returning ""
        // clears the error and gives true.
        return TextUtils.isEmpty(errMsg);
    }
}
