/*
 * Answers an OutOfMemoryError with a fixed flash-bar message asking the user to free up space. The
 * error itself is neither inspected nor logged.
 */
package com.symebex.app.shared.network.exception.handler.nonhttp;

import com.symebex.app.R;

import java.util.Arrays;
import java.util.List;

public class OutOfMemoryErrorHandler extends NonHttpExceptionHandler {

    @Override
    protected List<Class> supportedThrowables() {
        return Arrays.asList(OutOfMemoryError.class);
    }

    @Override
    protected void handle() {
        presenter.setShowErrorInFlashBar(R.string.no_memory_free_up_space);
    }
}
