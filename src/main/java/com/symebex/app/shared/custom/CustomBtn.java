/*
 * AppCompat button that sets FontCache's typeface once its superclass has read the XML attributes,
 * replacing any typeface those attributes chose, in both inflation constructors.
 */
package com.symebex.app.shared.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button in the app's default typeface.
 */
public class CustomBtn extends AppCompatButton {

    public CustomBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontCache.defaultTypeface());
    }

    public CustomBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(FontCache.defaultTypeface());
    }
}
