/*
 * Describes an error response: a success flag, a message, a list of field errors that each pair a
 * field name with its error text, and the raw error body, which only setErrorBody fills.
 */
package com.symebex.app.shared.network.exception;

import java.util.ArrayList;
import java.util.List;

public class HttpExceptionContract {
    private boolean success;
    private String msg;

    /**
     * Starts empty, so hasFieldsErrors is false when no errors were given.
     */
    private List<Error> errors = new ArrayList<>();
    private String errorBody;

    public List<Error> getErrors() {
        return errors;
    }

    public String getMsg() {
        return msg;
    }

    public boolean hasFieldsErrors() {
        return !errors.isEmpty();
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public void setErrorBody(String error) {
        this.errorBody = error;
    }

    public class Error {
        private String field;
        private String error;

        public String field() {
            return field;
        }

        public String error() {
            return error;
        }
    }
}
