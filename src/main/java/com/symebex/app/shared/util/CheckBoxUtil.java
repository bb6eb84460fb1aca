/*
 * Focuses a checkbox and clicks it, which toggles its state and fires its listener.
 */
package com.symebex.app.shared.util;

import android.widget.CheckBox;

public class CheckBoxUtil {
    public static void setChecked(CheckBox checkBox) {
        checkBox.requestFocus();
        checkBox.performClick();
    }
}
