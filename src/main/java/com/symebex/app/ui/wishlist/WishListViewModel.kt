/*
 * A view model for the wish list that refreshes as soon as it is built and can hold an optional
 * callback for a list of ScrapeInfo.
 */
package com.symebex.app.ui.wishlist

import com.annimon.stream.function.Consumer
import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.scrapper.info.ScrapeInfo
import com.symebex.app.ui.base.BaseViewModel

class WishListViewModel(
  dataManager: DataManager,
  schedulerProvider: SchedulerProvider,
) : BaseViewModel(dataManager, schedulerProvider) {
  /**
   * Starts null and stays null unless a caller sets it after the view model is built.
   */
  var args: Args? = null

  class Args {
    var callback: Consumer<List<ScrapeInfo>?>? = null
  }

  init {
    // Runs during construction, so the refresh starts before any caller can assign args.
    onRefresh()
  }

}
