/*
 * Loads a profile and its paged reviews and exposes them as observable fields for data binding.
 * userInfo compares the requested id with the stored current user id to choose the own-profile or
 * other-profile request. Both paths push the user to the callback, to userStream, and to the
 * avatar and rating fields. reviews builds the first page URL from profileId, so userInfo must run
 * first. Each later page is fetched from the next URL copied onto every review of the previous
 * page.
 */
package com.symebex.app.ui.profile

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.annimon.stream.Stream
import com.annimon.stream.function.Consumer
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.db.Review
import com.symebex.app.data.model.db.User
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.paging.RxItemKeyedDataSource
import com.symebex.app.shared.paging.RxPaging
import com.symebex.app.shared.util.CrashlyticsUtil
import com.symebex.app.shared.util.StringBuilderUtil
import com.symebex.app.ui.base.BaseViewModel
import io.reactivex.subjects.PublishSubject

class ProfileViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider) {

    /**
     * Set by userInfo and read by reviews() for the first page URL, so it stays 0 until userInfo
     * runs.
     */
    var profileId: Long = 0
    /**
     * Emits each loaded user; subscribers added after an emission do not receive it.
     */
    var userStream = PublishSubject.create<User>()

    var isMine: ObservableBoolean = ObservableBoolean(false)
    var userAvatar: ObservableField<String> = ObservableField()
    var reviewsNumber: ObservableField<String> = ObservableField("")

    var travelerRating: ObservableFloat = ObservableFloat()
    var shipperRating: ObservableFloat = ObservableFloat()

    fun userInfo(profileId: Long, callback: Consumer<User>) {
        this.profileId = profileId
        val userId = pref.currentUserId
        // A null stored id counts as someone else's profile, so current id 7 viewing id 9 goes to
        // otherProfile.
        if (userId == null || userId != profileId)
            otherProfile(profileId, callback)
        else
            myProfile(callback)
    }

    private fun myProfile(callback: Consumer<User>) {
        isMine.set(true)

        // Loading is shown for the life of the request, and a failed load finishes the hosting
        // activity.
        val disposable = request {
            myProfile()
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnError { activity()!!.finish() }
                .doFinally { loading(false) }
        }
            .subscribe { user ->
                callback.accept(user)
                userStream.onNext(user)
                userAvatar.set(user.avatar)

                // A rating left null by the server keeps the field's previous value.
                user.travelerAverageRating?.let { travelerRating.set(it) }
                user.recipientAverageRating?.let { shipperRating.set(it) }
            }
        dispose(disposable)
    }

    private fun otherProfile(profileId: Long, callback: Consumer<User>) {
        val disposable = request {
            api.getProfileInfo(profileId)
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnError { activity()?.finish() }
                .doFinally { loading(false) }
        }
            .subscribe { user ->
                callback.accept(user)
                userStream.onNext(user)
                userAvatar.set(user.avatar)
                // A profile fetched by id can still belong to the current user, so isMine is set
                // here too; in this class it is only ever set to true.
                if (pref.currentUserId != null && pref.currentUserId == user.id) isMine.set(true)

                user.travelerAverageRating?.let { travelerRating.set(it) }
                user.recipientAverageRating?.let { shipperRating.set(it) }
            }
        dispose(disposable)
    }

    fun reviews(): LiveData<PagedList<Review>> {
        // Each review carries the URL of the next page, used as the paging key
        val source = RxItemKeyedDataSource<String, Review> { it.next }
            .loadInitialCallback { params ->
                loadReviews(
                    StringBuilderUtil().append("v2/profiles/").append(profileId).append("/reviews")
                        .toString()
                ) { result ->
                    try {
                        // Only the first page reports emptiness, and later pages never call empty.
                        empty(result.isEmpty())
                        // Exceptions raised while handing the page to the paging callback are
                        // logged and not rethrown.
                        params.callback.onResult(result)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CrashlyticsUtil.log(e)
                    }
                }
            }.loadAfterCallback {
                // The key is the next URL taken from the last loaded review.
                loadReviews(it.params.key) { result ->
                    try {
                        it.callback.onResult(result)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CrashlyticsUtil.log(e)
                    }
                }
            }

        return RxPaging<String, Review>()
            .dataSource(source)
            .build()
    }

    private fun loadReviews(url: String, callback: (List<Review>) -> Unit) {
        val disposable = request {
            api.getProfileReviews(url)
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnError { activity()!!.finish() }
                .doFinally { loading(false) }
        }
            .subscribe {
                // The total count comes from every response, including later pages, and is shown
                // as text.
                reviewsNumber.set(it.count.toString())
                if (emptyOrNull(it.results)) {
                    // Null or empty results become an empty list, so the callback always receives
                    // a list.
                    callback(ArrayList())
                } else {
                    // Copies the page's next URL onto each review, so the key extractor can find
                    // the following page from any item; a null next leaves every key null.
                    Stream.of(it.results!!)
                        .forEach { data -> data.next = it.next }

                    callback(it.results!!)
                }
            }
        dispose(disposable)
    }

    /**
     * Exposes refresh for a SwipeRefreshLayout binding.
     */
    fun getOnRefreshListener() = SwipeRefreshLayout.OnRefreshListener { onRefresh() }

    override fun onRefresh() {
        super.onRefresh()
    }
}
