/*
 * Sends and loads payout info and fetches the account requirements for a transfer account, turning
 * request bodies into JSON. Each call builds an Rx chain that shows loading on subscribe, does the
 * network work on the io scheduler, returns results on the ui scheduler and hides loading in
 * doFinally. The result then goes to a callback, and the subscription is passed to dispose. Each
 * call picks which HTTP errors RequestInfo handles inline.
 */
package com.symebex.app.ui.payout

import com.annimon.stream.function.Consumer
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.db.PaymentData
import com.symebex.app.data.model.db.PayoutInfo
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.network.HttpExceptionUtil
import com.symebex.app.shared.network.RequestInfo
import com.symebex.app.shared.util.ListUtil
import com.symebex.app.shared.util.Procedure
import com.symebex.app.shared.util.gson.GsonUtil
import com.symebex.app.ui.base.BaseViewModel
import com.symebex.app.ui.payout.transferewise.model.AccountRequirement
import com.symebex.app.ui.payout.transferewise.model.TransferWiseAccount
import com.symebex.app.ui.payout.transferewise.model.TransferWiseExceptionContract
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.HttpException

class PayoutViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel(dataManager, schedulerProvider) {

    fun savePayoutInfo(paymentData: PaymentData, callback: Procedure) {
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            GsonUtil.toJson(PayoutInfo().setData(paymentData))
        )

        val disposable = requestCompletable {
            api.updatePayoutInfo(body)
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }.subscribe {
            callback.run()
        }
        dispose(disposable)
    }

    fun getPayoutInfo(callback: Consumer<PayoutInfo>) {
        // The inline-handling predicate accepts only 404, so a missing payout record takes a
        // different error path from other statuses; the callback receives only successful results.
        val disposable = request({
            api.getPayoutInfo()
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        },
            RequestInfo().inlineHandling { it.code() == 404 }).subscribe {
            callback.accept(it)
        }
        dispose(disposable)
    }

    // Transfer Wise
    fun transferWiseAccountRequirements(request: TransferWiseAccount, callback: Consumer<List<AccountRequirement>>) {
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            GsonUtil.toJson(request)
        )

        // Error routing goes to handleErrors, which decides for each HttpException whether it was
        // handled here.
        val disposable = request({
            api.transferWiseAccountRequirements(body)
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }, RequestInfo().inlineHandling { handleErrors(it) }).subscribe {
            callback.accept(it)
        }
        dispose(disposable)
    }

    /**
     * Returns true only for a 400 whose body parses to a contract with at least one error. The
     * messages are joined with newlines, so "a" and "b" become "a\nb". Any other status, or an
     * empty or null list, returns false.
     */
    private fun handleErrors(error: HttpException): Boolean {
        if (error.code() == 400) {
            val contract = GsonUtil.fromJson(
                HttpExceptionUtil.error(error),
                TransferWiseExceptionContract::class.java
            )
            // Keeps reduce from running on an empty list, where it would throw.
            if (ListUtil.emptyOrNull(contract.errors)) {
                return false
            }
            val errorMessage = contract.errors
                .map { it.message }
                .reduce { acc: String, next: String -> "$acc\n$next" }
            // If no view is attached, nothing is shown but the error still counts as handled.
            view?.showErrorInFlashBar(errorMessage)
            return true
        }
        return false
    }
}
