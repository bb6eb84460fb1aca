/*
 * Reads the system ANDROID_ID through the app-wide context and strips any "android-" text from it.
 */
package com.symebex.app.utils

import android.provider.Settings

import com.symebex.app.HitchhikerApp

class DeviceIdUtil {
  companion object {
    val androidDeviceId: String
      get() = uniqueDeviceId

    /**
     * Reads the settings again on every access instead of caching the value.
     */
    private val uniqueDeviceId: String
      get() = Settings.Secure.getString(
        HitchhikerApp.context.contentResolver,
        Settings.Secure.ANDROID_ID
      ).replace("android-", "")
  }
}
