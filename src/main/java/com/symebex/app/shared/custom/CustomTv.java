/*
 * AppCompat text view that replaces the typeface its XML attributes chose with FontCache's in both
 * constructors; neither constructor works without an AttributeSet.
 */
package com.symebex.app.shared.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView in the app's default typeface.
 */
public class CustomTv extends AppCompatTextView {

    public CustomTv(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontCache.defaultTypeface());
    }

    public CustomTv(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(FontCache.defaultTypeface());
    }
}
