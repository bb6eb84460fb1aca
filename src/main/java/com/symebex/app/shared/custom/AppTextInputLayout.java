/*
 * Material text input layout that applies FontCache's typeface right after the superclass
 * constructor, in both inflation constructors, so its labels get it whether or not a style
 * attribute is passed.
 */
package com.symebex.app.shared.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * TextInputLayout whose hint, error and helper texts use the app's default typeface.
 */
public class AppTextInputLayout extends TextInputLayout {

    public AppTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontCache.defaultTypeface());
    }

    public AppTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(FontCache.defaultTypeface());
    }
}
