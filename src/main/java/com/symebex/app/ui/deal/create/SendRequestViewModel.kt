/*
 * Sends a request to create a new deal from a shipment, a trip and an optional price. The loading
 * state is turned on when the call is subscribed and turned off when it ends. The callback runs
 * when the request emits.
 */
package com.symebex.app.ui.deal.create

import androidx.databinding.ObservableBoolean
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.api.CreateNewDealRequest
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.util.Procedure
import com.symebex.app.ui.base.BaseViewModel

class SendRequestViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
  BaseViewModel(dataManager, schedulerProvider) {

  var iamShopper: ObservableBoolean = ObservableBoolean(false)

  /**
   * The price may be null and is placed into the request unchanged.
   */
  fun sendDealRequest(shipmentId: Long, tripId: Long, price: Float?, callback: Procedure) {
    // The work runs on the io scheduler and the callback on the ui scheduler. doFinally clears
    // loading after success, error or disposal.
    dispose(request {
      return@request api.doCreateNewDeal(CreateNewDealRequest(
          shipmentId,
          tripId,
          price
      ))
          .doOnSubscribe { loading(true) }
          .subscribeOn(schedulerProvider.io())
          .observeOn(schedulerProvider.ui())
          .doFinally { loading(false) }
    }.subscribe { callback.run() })
  }
}
