package com.symebex.app.ui.inbox.tab;

import androidx.annotation.StringRes;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.symebex.app.R;

/**
 * The inbox tabs in the order they are shown. value is the api `type` of the notifications a tab
 * lists, also read from the `type` query parameter of inbox deep links.
 */
public enum InboxTabType {
    CHAT("chat", R.string.chat),
    NEWS("news", R.string.inbox_news);

    public String value;
    @StringRes
    public int title;

    InboxTabType(String value, @StringRes int title) {
        this.value = value;
        this.title = title;
    }

    /**
     * Never returns null: null and unknown values map to NEWS, as a link without a type does.
     */
    public static InboxTabType fromValue(String value) {
        final Optional<InboxTabType> type = Stream.of(values())
                .filter(tabType -> tabType.value.equals(value))
                .findFirst();
        return type.isPresent() ? type.get() : NEWS;
    }
}
