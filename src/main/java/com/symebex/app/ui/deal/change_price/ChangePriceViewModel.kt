/*
 * Sends a new price for a deal to the API with a loading indicator shown during the call. When the
 * call completes, it shows a success message and closes the hosting activity with RESULT_OK.
 */
@file:JvmName("ChangePriceViewModelKt")

package com.symebex.app.ui.deal.change_price

import android.app.Activity
import androidx.databinding.ObservableBoolean

import com.symebex.app.R
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.api.UpdatePriceRequest
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class ChangePriceViewModel(dataManager: DataManager,
                           schedulerProvider: SchedulerProvider
) :

    BaseViewModel(dataManager, schedulerProvider) {

    var iamShopper = ObservableBoolean()

    /**
     * The price is passed unchanged into UpdatePriceRequest, so a null price is sent as null.
     */
    fun changePriceRequest(dealId: Long, price: Float?) {

        val priceWrapper =
            requestCompletable {
                api.doChangeDealPrice(dealId,UpdatePriceRequest(price))
                    .doOnSubscribe { loading(true) }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally { loading(false) }
            }

        val disposable = priceWrapper
            .subscribe {
                view!!.showSuccessInFlashBar(R.string.deal_reward_changed)
                // The result is set before finish() so the calling screen receives RESULT_OK.
                activity()!!.setResult(Activity.RESULT_OK)
                activity()!!.finish()
            }

        dispose(disposable)
    }

}
