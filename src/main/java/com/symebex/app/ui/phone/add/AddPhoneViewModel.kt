/*
 * View model for adding a phone number. It only carries mutable screen arguments: a completion
 * callback and a skip click listener, both null until set.
 */
package com.symebex.app.ui.phone.add

import android.view.View
import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.util.Procedure
import com.symebex.app.ui.base.BaseViewModel

class AddPhoneViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider) {

    var args: Args? = null

    class Args {
        var callback: Procedure? = null
        var onSkipListener: View.OnClickListener? = null
    }
}
