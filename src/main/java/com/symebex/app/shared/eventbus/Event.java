package com.symebex.app.shared.eventbus;

/**
 * An app-wide event posted through EventBusUtil; the tag says what happened.
 */
public class Event {

    public enum Tag {
        DISMISS_CONFIRM_DIALOG,
        DISMISS_INFO_DIALOG,
        DISMISS_INVALID_REWARD_DIALOG
    }

    private final Tag tag;

    public Event(Tag tag) {
        this.tag = tag;
    }

    public Tag tag() {
        return tag;
    }
}
