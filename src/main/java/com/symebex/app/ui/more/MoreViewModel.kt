/*
 * Loads a profile through myProfile and shows its name and avatar as bindable fields, with a
 * swipe-refresh listener that reloads them. fetchUserInfo turns loading on, runs the request on
 * the io scheduler, delivers the result on the ui scheduler, and keeps the result in user.
 * gotoProfile relies on that stored user, so it does nothing until a fetch has succeeded.
 */
package com.symebex.app.ui.more

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.db.User
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel
import com.symebex.app.ui.profile.ProfileActivity

class MoreViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider) {
    internal var user: User? = null
    var userName: ObservableField<String> = ObservableField("")
    var userAvatar: ObservableField<String> = ObservableField("")
    /**
     * Each read of this property builds a new listener object.
     */
    val onRefreshListener: SwipeRefreshLayout.OnRefreshListener
        get() = SwipeRefreshLayout.OnRefreshListener { fetchUserInfo() }

    fun gotoProfile() {
        // Only open the profile once a loaded user with a valid id is present
        if (user != null && user!!.id != 0L) {
            val bundle = Bundle()
            bundle.putLong("user_id", user!!.id)
            val intent = Intent(context(), ProfileActivity::class.java)
            intent.putExtras(bundle)
            context().startActivity(intent)
        }
    }

    fun fetchUserInfo() {
        loading(true)
        dispose(
            request {
            myProfile()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }
            .subscribe {
                user = it
                userName.set(it.fullName)
                userAvatar.set(it.avatar)
            })
    }
}
