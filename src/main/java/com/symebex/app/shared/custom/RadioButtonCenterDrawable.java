package com.symebex.app.shared.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

/**
 * RadioButton that draws its button drawable (android:button) in its centre instead of at the
 * start, e.g. an icon tile in a row of transport types. Any text is drawn over it.
 */
public class RadioButtonCenterDrawable extends AppCompatRadioButton {

    private Drawable buttonDrawable;

    public RadioButtonCenterDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        takeButtonDrawable();
    }

    public RadioButtonCenterDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        takeButtonDrawable();
    }

    /**
     * The drawable is taken out of the CompoundButton so no space is reserved for it at the start;
     * this view keeps its state and draws it.
     */
    private void takeButtonDrawable() {
        Drawable drawable = CompoundButtonCompat.getButtonDrawable(this);
        setButtonDrawable(null);
        buttonDrawable = drawable;
        if (buttonDrawable != null) {
            buttonDrawable.setCallback(this);
            buttonDrawable.setState(getDrawableState());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (buttonDrawable == null) return;

        // Drawables without an intrinsic size (plain shapes) fill the padded area.
        int width = buttonDrawable.getIntrinsicWidth() > 0 ? buttonDrawable.getIntrinsicWidth()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        int height = buttonDrawable.getIntrinsicHeight() > 0 ? buttonDrawable.getIntrinsicHeight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        int left = (getWidth() - width) / 2;
        int top = (getHeight() - height) / 2;
        buttonDrawable.setBounds(left, top, left + width, top + height);
        buttonDrawable.draw(canvas);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Called from the super constructor too, before the drawable is taken over.
        if (buttonDrawable != null && buttonDrawable.setState(getDrawableState())) {
            invalidate();
        }
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        return who == buttonDrawable || super.verifyDrawable(who);
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (buttonDrawable != null) buttonDrawable.jumpToCurrentState();
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        int drawableWidth = buttonDrawable == null ? 0 : buttonDrawable.getIntrinsicWidth()
                + getPaddingLeft() + getPaddingRight();
        return Math.max(super.getSuggestedMinimumWidth(), drawableWidth);
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        int drawableHeight = buttonDrawable == null ? 0 : buttonDrawable.getIntrinsicHeight()
                + getPaddingTop() + getPaddingBottom();
        return Math.max(super.getSuggestedMinimumHeight(), drawableHeight);
    }
}
