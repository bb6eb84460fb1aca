package com.symebex.app.shared.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.andreabaccega.widget.FormEditText;
import com.annimon.stream.function.Consumer;

/**
 * Validated field that reports its text after the user pastes into it, so a pasted link can be
 * handled at once.
 */
public class PasteEditText extends FormEditText {

    private Consumer<String> pasteListener;

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The listener gets the whole field text once the paste has been applied.
     */
    public void setPasteListener(Consumer<String> pasteListener) {
        this.pasteListener = pasteListener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        boolean handled = super.onTextContextMenuItem(id);
        if ((id == android.R.id.paste || id == android.R.id.pasteAsPlainText) && pasteListener != null) {
            pasteListener.accept(getTextString());
        }
        return handled;
    }
}
