package com.symebex.app.data;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One chat message as the chat server sends it, both in history pages and over the socket.
 * sentAt is a UTC date string in yyyy-MM-dd'T'HH:mm:ss.SSS form.
 */
public class ChatMessage {

    @SerializedName("id")
    public String id;

    @SerializedName("body")
    public String body;

    @SerializedName("type")
    public String type;

    @SerializedName("sent_at")
    public String sentAt;

    @SerializedName("from")
    public Sender from;

    /**
     * The deal whose chat the message belongs to; 0 when not given.
     */
    @SerializedName("deal_id")
    public long dealId;

    /**
     * Set once the image of this message has been shown; never sent or received.
     */
    public transient boolean loaded;

    public String getId() {
        return id;
    }

    /**
     * The text, or the image URL for an IMAGE message.
     */
    public String getBody() {
        return body;
    }

    public String getSentAt() {
        return sentAt;
    }

    public Type getType() {
        return Type.fromValue(type);
    }

    /**
     * Admin and bot senders are told apart by the sender type; any other sender is ME when its id
     * is the given user id and OTHER otherwise. A message with no sender counts as OTHER.
     */
    public From from(long currentUserId) {
        if (from == null) return From.OTHER;
        if (Sender.ADMIN.equals(from.type)) return From.ADMIN;
        if (Sender.BOT.equals(from.type)) return From.BOT;
        return from.id == currentUserId ? From.ME : From.OTHER;
    }

    /**
     * loaded is display state and is left out of equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatMessage that = (ChatMessage) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(body, that.body) &&
                Objects.equals(type, that.type) &&
                Objects.equals(sentAt, that.sentAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, body, type, sentAt);
    }

    public enum Type {
        TEXT("text"),
        IMAGE("image");

        private String value;

        Type(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return this.value;
        }

        /**
         * An unknown or null value falls back to TEXT.
         */
        public static Type fromValue(String value) {
            for (Type type : values()) {
                if (type.value.equals(value))
                    return type;
            }
            return TEXT;
        }
    }

    /**
     * Who wrote a message, as seen by the current user.
     */
    public enum From {
        ME, OTHER, ADMIN, BOT
    }

    /**
     * The sender object of a message; type is "user", "admin" or "bot".
     */
    public static class Sender {
        static final String ADMIN = "admin";
        static final String BOT = "bot";

        @SerializedName("id")
        public long id;

        @SerializedName("name")
        public String name;

        @SerializedName("type")
        public String type;
    }
}
