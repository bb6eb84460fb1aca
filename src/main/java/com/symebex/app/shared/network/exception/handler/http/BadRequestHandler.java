/*
 * Turns an HTTP 400 response into one flash-bar message built from the parsed error body: the
 * top-level message first, then every error string of every field, each followed by a newline.
 */
package com.symebex.app.shared.network.exception.handler.http;

import com.annimon.stream.Stream;
import com.symebex.app.data.model.api.HttpExceptionContract;

import java.util.Arrays;
import java.util.List;

public class BadRequestHandler extends HttpExceptionHandler {

    @Override
    protected List<Integer> supportedExceptions() {
        return Arrays.asList(400);
    }

    @Override protected void handle() {
        HttpExceptionContract contract = info.contract();

        StringBuilder builder = new StringBuilder();

        if (contract.getMessage() != null) {
            builder.append(contract.getMessage());
            builder.append("\n");
        }

        // Field errors are appended in field order and then error order, after the top-level
        // message. If neither is present, the empty string is still passed to the flash bar.
        if (contract.isFieldsError()) {
            Stream.of(contract.fields)
                    .forEach(field -> {
                        Stream.of(field.errors).forEach(s -> {
                            builder.append(s);
                            builder.append("\n");
                        });
                    });
        }

        presenter.setShowErrorInFlashBar(builder.toString());
    }
}
