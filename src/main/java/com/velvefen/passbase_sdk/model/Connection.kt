/*
 * Reports whether the device has an active network that is connected, asking the connectivity
 * service again on each call.
 */
package com.velvefen.passbase_sdk.model

import android.content.Context
import android.net.ConnectivityManager

internal class Connection(private val context: Context) {

    fun isNetworkConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
