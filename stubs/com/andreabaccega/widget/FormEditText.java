// Stand-in for the android-form-edittext library (com.andreabaccega.widget): the registry serves
// only version 1.2.1, which lacks getTextString(), called all over this app. Only the members this
// app calls, with the validations its layouts ask for.
package com.andreabaccega.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Patterns;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that checks its own text. The app:testType attribute picks the test (nocheck,
 * email, numeric); app:emptyAllowed lets an empty field pass. A failed test shows an error on the
 * field.
 */
public class FormEditText extends AppCompatEditText {

    private static final int TEST_NOCHECK = 0;
    private static final int TEST_EMAIL = 1;
    private static final int TEST_NUMERIC = 2;

    private int testType = TEST_NOCHECK;
    private boolean emptyAllowed;

    public FormEditText(Context context) {
        super(context);
    }

    public FormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public FormEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        int testTypeAttr = context.getResources().getIdentifier("testType", "attr", context.getPackageName());
        int emptyAllowedAttr = context.getResources().getIdentifier("emptyAllowed", "attr", context.getPackageName());
        if (testTypeAttr == 0 || emptyAllowedAttr == 0) return;
        // obtainStyledAttributes wants the attribute ids in ascending order.
        boolean testTypeFirst = testTypeAttr < emptyAllowedAttr;
        int[] ids = testTypeFirst ? new int[]{testTypeAttr, emptyAllowedAttr} : new int[]{emptyAllowedAttr, testTypeAttr};
        TypedArray array = context.obtainStyledAttributes(attrs, ids);
        testType = array.getInt(testTypeFirst ? 0 : 1, TEST_NOCHECK);
        emptyAllowed = array.getBoolean(testTypeFirst ? 1 : 0, false);
        array.recycle();
    }

    public void hint(String hint) {
        setHint(hint);
    }

    public String getTextString() {
        return getText() == null ? "" : getText().toString();
    }

    /**
     * Runs the test, shows its error on the field when it fails, and says whether it passed.
     */
    public boolean testValidity() {
        String text = getTextString().trim();
        String error = null;
        if (TextUtils.isEmpty(text)) {
            if (!emptyAllowed) error = "This field cannot be empty";
        } else if (testType == TEST_EMAIL && !Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            error = "Invalid email address";
        } else if (testType == TEST_NUMERIC && !TextUtils.isDigitsOnly(text)) {
            error = "Only numbers are allowed";
        }
        setError(error);
        return error == null;
    }
}
