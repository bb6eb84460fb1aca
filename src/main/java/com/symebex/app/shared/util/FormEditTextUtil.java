/*
 * Checks a group of form fields and reports whether all of them pass.
 */
package com.symebex.app.shared.util;

import com.andreabaccega.widget.FormEditText;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class FormEditTextUtil {

    public static boolean isValid(FormEditText... editTexts) {
        return isValid(Arrays.asList(editTexts));
    }

    public static boolean isValid(List<FormEditText> editTexts) {
        boolean isValid = true;

        for (FormEditText editText : editTexts) {
            // testValidity runs before the && test, so every field is tested even after one fails.
            // An empty list stays true.
            if (!(editText.testValidity() && isValid)) {
                isValid = false;
            }
        }

        return isValid;
    }
}
