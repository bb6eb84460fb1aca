package com.symebex.app.data.model.db

import com.google.gson.annotations.SerializedName

/**
 * Data class for settings.
 */
class Settings(@SerializedName("matches_notifications")
               var isMatchesNotifications: Boolean, @SerializedName("chat_notifications")
               var isChatNotifications: Boolean)
