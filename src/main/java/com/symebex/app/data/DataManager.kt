package com.symebex.app.data

import com.symebex.app.data.local.db.DbInterface
import com.symebex.app.data.local.prefs.PrefsInterface
import com.symebex.app.data.remote.ApiInterface
import com.symebex.app.data.remote.ChatInterface
import com.symebex.app.shared.analytics.mixpanel.MixpanelUtil

/**
 * Holds the data sources a view model reads: local db, prefs, the two Retrofit services and
 * Mixpanel. Built once by Koin.
 */
class DataManager(
    val db: DbInterface,
    val pref: PrefsInterface,
    val api: ApiInterface,
    val chatApi: ChatInterface,
    val mixpanelUtil: MixpanelUtil
)
