/*
 * Holds the edit-profile screen state in observable fields and runs the network calls behind it.
 * fetchUserInfo loads the current profile into the name and avatar fields, the on...Changed
 * handlers copy typed text back into them, and the updateProfile overloads and updateUserDocument
 * send changes. Each request shows loading once subscribed, runs on the io scheduler and delivers
 * its result on the ui scheduler before touching the view or activity.
 */
package com.symebex.app.ui.profile.edit

import android.app.Activity
import androidx.databinding.ObservableField

import com.annimon.stream.function.Consumer
import com.symebex.app.R
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.api.UserRequest
import com.symebex.app.data.model.db.User
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EditProfileViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
        BaseViewModel(dataManager, schedulerProvider) {

    var firstName = ObservableField<String>("")
    var lastName = ObservableField<String>("")
    var email = ObservableField<String>("")
    /**
     * Unlike the string fields, phone starts out holding null, and nothing in this class sets it.
     */
    var phone = ObservableField<Long>()
    var userAvatar = ObservableField<String>("")

    /**
     * The callback receives the user before the fields are updated, so it still sees the old field
     * values; email and phone are not filled by this load.
     */
    fun fetchUserInfo(callback: Consumer<User>) {
        val getUser = request {
            myProfile()
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }.subscribe({
            callback.accept(it)
            firstName.set(it.firstName)
            lastName.set(it.lastName)
            userAvatar.set(it.avatar)
        })
        dispose(getUser)
    }

    fun onFirstNameChanged(text: CharSequence) {
        firstName.set(text.toString())
    }

    fun onLastNameChanged(text: CharSequence) {
        lastName.set(text.toString())
    }

    fun onEmailChanged(text: CharSequence) {
        email.set(text.toString())
    }

    /**
     * The avatar upload starts only after the profile update emits and its result is saved to
     * preferences, so a failed profile update skips the avatar; the activity finishes only once
     * both requests complete.
     */
    fun updateProfile(user: UserRequest, profile: MultipartBody.Part) {
        dispose(requestCompletable {
            api.doUpdateProfile(user).doOnNext { pref.saveProfile(it) }
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .flatMapCompletable { api.doChangeMyAvatar(profile) }
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }.subscribe {
                this.activity()!!.setResult(Activity.RESULT_OK)
                this.activity()!!.finish()
                view!!.showSuccessInFlashBar(R.string.user_updated)
            })
    }

    /**
     * Same flow as the avatar overload without the upload step; here the flash bar is shown before
     * the activity finishes.
     */
    fun updateProfile(user: UserRequest) {
        val updateProfile = request {
            api.doUpdateProfile(user).doOnNext { pref.saveProfile(it) }
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }.subscribe({
            this.activity()!!.setResult(Activity.RESULT_OK)
            view!!.showSuccessInFlashBar(R.string.user_updated)
            this.activity()!!.finish()

        })
        dispose(updateProfile)
    }

    fun updateUserDocument(passport: MultipartBody.Part) {
        // Sends the document kind as a plain-text part with the fixed value "passport", next to
        // the file part.
        val documentType = RequestBody.create(MediaType.parse("text/plain"), "passport")
        val disposable = requestCompletable {
            api.doSubmitDocument(documentType, passport)
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }.subscribe {
            // Reload the profile after the document upload; loading ends here
            val requestSubscribe = myProfile()
                .doFinally { loading(false) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                // Shown only after the profile reload succeeds, which itself starts only once the
                // document upload completes.
                view!!.showSuccessInFlashBar(R.string.document_updated)
            }
            dispose(requestSubscribe)
        }
        dispose(disposable)
    }
}
