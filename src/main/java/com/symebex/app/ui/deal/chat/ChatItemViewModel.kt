/*
 * Holds the display values for one chat message: its body, its send time as an interval text, and
 * either the other party's avatar or the sender's name, depending on which constructor built it.
 */
package com.symebex.app.ui.deal.chat

import androidx.databinding.ObservableField

import com.symebex.app.HitchhikerApp
import com.symebex.app.data.ChatMessage
import com.symebex.app.shared.util.DateUtil

class ChatItemViewModel {
    /**
     * This is set only by the one-argument constructor, and reading it on an instance built the
     * other way throws UninitializedPropertyAccessException.
     */
    lateinit var customerSupportName: ObservableField<String>
    /**
     * This is set only by the two-argument constructor.
     */
    lateinit var avatarUrl: ObservableField<String>
    var message: ObservableField<String>
    var date:ObservableField<String>

    constructor(chatMessage: ChatMessage, otherPartyAvatarUrl: String?) {
        // A missing avatar URL becomes an empty string instead of null.
        this.avatarUrl = ObservableField(otherPartyAvatarUrl ?: "")
        this.message = ObservableField(chatMessage.body)
        this.date = ObservableField(DateUtil.getNotificationIntervalTime(HitchhikerApp.context,chatMessage.sentAt))
    }

    constructor(chatMessage: ChatMessage) {
        this.customerSupportName = ObservableField(chatMessage.from.name ?: "")
        this.message = ObservableField(chatMessage.body)
        this.date = ObservableField(DateUtil.getNotificationIntervalTime(HitchhikerApp.context,chatMessage.sentAt))
    }


}
