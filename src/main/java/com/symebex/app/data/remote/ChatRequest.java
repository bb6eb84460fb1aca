package com.symebex.app.data.remote;

import com.google.gson.annotations.SerializedName;

/**
 * A message to send: type is a ChatMessage.Type value, body the text or the image URL.
 */
public class ChatRequest {

    @SerializedName("type")
    public String type;

    @SerializedName("body")
    public String body;

    public ChatRequest(String type, String body) {
        this.type = type;
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}
