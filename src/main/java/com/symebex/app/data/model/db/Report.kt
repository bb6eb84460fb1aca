package com.symebex.app.data.model.db

import com.google.gson.annotations.SerializedName

/**
 * Data class for a report.
 */
class Report(@SerializedName("id")
             var id: Long, @SerializedName("type")
             var type: String, @SerializedName("subject")
             var subject: String, @SerializedName("message")
             var message: String)
