/*
 * Answers a NoSuchElementException, or any subclass of it, with a fixed flash-bar message saying
 * no data has been entered yet. The exception's own message is ignored.
 */
package com.symebex.app.shared.network.exception.handler.nonhttp;

import com.symebex.app.R;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

public class NoSuchElementHandler extends NonHttpExceptionHandler {

    @Override
    protected List<Class> supportedThrowables() {
        return Arrays.asList(NoSuchElementException.class);
    }

    @Override
    protected void handle() {
        presenter.setShowErrorInFlashBar(R.string.no_data_entered_yet);
    }
}
