/*
 * Describes an error response: a code, a readable message taken from humanized_message, a list of
 * per-field errors and the raw error body. Its setters return the instance.
 */
package com.symebex.app.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HttpExceptionContract {

    public String code;
    @SerializedName("humanized_message")
    public String message;

    @SerializedName("fields")
    public List<Field> fields;

    public String errorBody;

    public HttpExceptionContract(List<Field> fields, String message) {
        this.fields = fields;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public HttpExceptionContract setMessage(String message) {
        this.message = message;
        return this;
    }

    public List<Field> getFields() {
        return fields;
    }

    public HttpExceptionContract setFields(List<Field> fields) {
        this.fields = fields;
        return this;
    }

    public HttpExceptionContract setErrorBody(String errorBody) {
        this.errorBody = errorBody;
        return this;
    }

    /**
     * Any non-null field list, even an empty one, marks the error as field-specific.
     */
    public boolean isFieldsError() {
        return fields != null;
    }
}
