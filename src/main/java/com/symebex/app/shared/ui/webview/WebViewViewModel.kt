package com.symebex.app.shared.ui.webview

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

/**
 * View model of WebViewActivity and ScrapeWebViewActivity; what they use (saveInWishList,
 * loading) comes from BaseViewModel.
 */
class WebViewViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel(dataManager, schedulerProvider)
