package com.symebex.app.shared.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

/**
 * RadioButton whose button drawable (android:button) is drawn centred above its centred text
 * instead of at the start, e.g. a row of transport type tiles.
 */
public class RadioButtonCenterDrawable extends AppCompatRadioButton {

    public RadioButtonCenterDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerButtonDrawable();
    }

    public RadioButtonCenterDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        centerButtonDrawable();
    }

    /**
     * The drawable becomes the top compound drawable, which TextView centres horizontally and
     * keeps in step with the checked state; no space is left for it at the start.
     */
    private void centerButtonDrawable() {
        Drawable drawable = CompoundButtonCompat.getButtonDrawable(this);
        if (drawable == null) return;

        setButtonDrawable(null);
        setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        setGravity(Gravity.CENTER);
    }
}
