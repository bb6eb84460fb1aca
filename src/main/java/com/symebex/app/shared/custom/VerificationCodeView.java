/*
 * EditText that sets itself up in its constructor and watches its own text. The field complete
 * holds the last state reported, and the watcher calls the listener only when the length crosses
 * CODE_LENGTH in either direction.
 */
package com.symebex.app.shared.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

import com.annimon.stream.function.Consumer;

/**
 * The field for the code sent by SMS: digits only, CODE_LENGTH long. The listener learns whether
 * the code is complete each time that changes.
 */
public class VerificationCodeView extends AppCompatEditText {

    public static final int CODE_LENGTH = 4;

    private Consumer<Boolean> codeCompleteListener;
    private boolean complete;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters from XML; the length filter also cuts pasted text, so
        // the length never exceeds 4 and complete means exactly 4 digits.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setGravity(Gravity.CENTER);
        setLetterSpacing(0.5f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean nowComplete = s.length() == CODE_LENGTH;
                // complete starts false, so typing 1, 2 and 3 reports nothing; the fourth digit
                // reports true, and deleting one digit then reports false.
                if (nowComplete == complete) return;
                complete = nowComplete;
                if (codeCompleteListener != null) codeCompleteListener.accept(complete);
            }
        });
    }

    /**
     * A listener set while the code is already complete hears nothing until the state changes
     * again.
     */
    public void setCodeCompleteListener(Consumer<Boolean> codeCompleteListener) {
        this.codeCompleteListener = codeCompleteListener;
    }

    public String getTextString() {
        return getText() == null ? "" : getText().toString();
    }
}
