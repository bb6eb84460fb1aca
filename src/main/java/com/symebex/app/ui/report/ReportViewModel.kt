/*
 * Sends a user report to the backend; on success it shows a confirmation, tells the caller and
 * navigates back.
 */
package com.symebex.app.ui.report

import com.annimon.stream.function.BooleanConsumer
import com.symebex.app.R
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.db.Report
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class ReportViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(
    dataManager,
    schedulerProvider
) {

    /**
     * The callback only ever receives true, and only after the submit completes; this method never
     * passes false to it.
     */
    fun submitReport(report: Report, callback: BooleanConsumer?) {
        dispose(
            requestCompletable {
                // Loading turns on at subscription and off in doFinally, so it clears on success,
                // error or disposal; results arrive on the UI scheduler.
                api.doSubmitReport(report)
                    .doOnSubscribe({loading(true)} )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally({loading(false)} )
            }.subscribe({
                // If the view is gone by completion, nothing here runs, including the callback.
                view?.let {
                    it.showMessageDialog(R.string.reprort_submitted)
                    callback?.accept(true)
                    it.activity()?.onBackPressed()
                }
            })
        )
    }

}
