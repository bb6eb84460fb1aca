/*
 * EditText helpers: clear several fields, mark one as required with an error message, and read
 * trimmed text passed through StringUtil.toEnDigit.
 */
package com.symebex.app.shared.util;

import android.widget.EditText;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;

public final class EditTextUtil {

    public static void clearAll(EditText... editTexts) {
        for (EditText editText : editTexts) {
            editText.setText("");
        }
    }

    public static void setRequired(EditText editText) {
        editText.setError(HitchhikerApp.context.getString(R.string.required));
    }

    public static String textAsEn(EditText editText) {
        return StringUtil.toEnDigit(editText.getText().toString().trim());
    }

}
