/*
 * Adapts a Consumer to Android's TextWatcher. The two per-change callbacks do nothing, and each
 * afterTextChanged passes the edited text on to the consumer.
 */
package com.symebex.app.shared.ui.edittext;

import android.text.Editable;
import android.text.TextWatcher;

import com.annimon.stream.function.Consumer;

/**
 * TextWatcher that only reports afterTextChanged.
 */
public class AfterTextChangeWatcher implements TextWatcher {

    private final Consumer<Editable> afterTextChanged;

    public AfterTextChangeWatcher(Consumer<Editable> afterTextChanged) {
        this.afterTextChanged = afterTextChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable is live. If the consumer edits it, this watcher fires again.
        afterTextChanged.accept(s);
    }
}
