/*
 * Gives every screen's view model shared access to the database, preferences, REST and chat APIs
 * held by DataManager, plus helpers that run those calls off the main thread and pass results to
 * callbacks. Most helpers hand a Flowable or Completable factory to request or requestCompletable,
 * which subscribe it at once through an exception interceptor and forward its first item to a
 * PublishProcessor the caller subscribes to. Every subscription goes into one CompositeDisposable,
 * which is disposed in onCleared. Errors go through rxError, which clears the loading flags,
 * stores the status item, shows it on the attached BaseView and offers a retry that rebuilds the
 * call from its factory. Helpers that reach context(), fragment() or saveInWishList need the view
 * field set first.
 */
package com.symebex.app.ui.base

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.annimon.stream.Stream
import com.annimon.stream.function.Consumer
import com.google.firebase.messaging.FirebaseMessaging
import com.symebex.app.HitchhikerApp
import com.symebex.app.R
import com.symebex.app.data.DataManager
import com.symebex.app.data.UserType
import com.symebex.app.data.local.db.DbInterface
import com.symebex.app.data.local.prefs.PrefsInterface
import com.symebex.app.data.model.api.AnalyticsData
import com.symebex.app.data.model.api.Category
import com.symebex.app.data.model.api.Coupon
import com.symebex.app.data.model.api.Discount
import com.symebex.app.data.model.api.MarkAsReadRequest
import com.symebex.app.data.model.api.PublishDraftShipmentRequest
import com.symebex.app.data.model.api.PublishDraftTripRequest
import com.symebex.app.data.model.api.RegisterDeviceRequest
import com.symebex.app.data.model.api.SellBagRoute
import com.symebex.app.data.model.api.SubmitDocRequest
import com.symebex.app.data.model.api.Token
import com.symebex.app.data.model.api.UnreadMessagesResponse
import com.symebex.app.data.model.api.UpdatePersonaRequest
import com.symebex.app.data.model.db.Deal
import com.symebex.app.data.model.db.Location
import com.symebex.app.data.model.db.Shipment
import com.symebex.app.data.model.db.Trip
import com.symebex.app.data.model.db.User
import com.symebex.app.data.remote.ApiInterface
import com.symebex.app.data.remote.ChatInterface
import com.symebex.app.data.remote.PhoneNumber
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.analytics.mixpanel.MixpanelUtil
import com.symebex.app.shared.deeplink.branch.BranchUtil
import com.symebex.app.shared.network.RequestInfo
import com.symebex.app.shared.network.exception.ExceptionPresenter
import com.symebex.app.shared.network.exception.RxExceptionInterceptor
import com.symebex.app.shared.rx.FlowableUtil
import com.symebex.app.shared.scrapper.info.ScrapeInfo
import com.symebex.app.shared.ui.DefaultMethods
import com.symebex.app.shared.ui.view.BaseView
import com.symebex.app.shared.util.AdvertisingIdClientUtil
import com.symebex.app.shared.util.LogUtil
import com.symebex.app.shared.util.Procedure
import com.symebex.app.ui.account.welcome.WelcomeActivity
import com.symebex.app.ui.add.trip.booking.AirLineInfo
import com.symebex.app.ui.add.trip.booking.model.Airline
import com.symebex.app.ui.filter.FilterItem
import com.symebex.app.ui.home.HomeActivity
import com.symebex.app.utils.FileUtils
import com.symebex.app.utils.StatusItem

import id.zelory.compressor.Compressor

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Date

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

abstract class BaseViewModel(
    protected val dm: DataManager,
    val schedulerProvider: SchedulerProvider
) : ViewModel(), DefaultMethods {

    /**
     * Bound loading flag; helpers set it in doOnSubscribe or before subscribing and clear it in
     * doFinally, on success, or when rxError shows an error message.
     */
    val isLoading = ObservableBoolean(false)
    /**
     * Only written here when an error is shown, where it is set to false.
     */
    val ldStepLayoutProgress = MutableLiveData<Boolean>()
    /**
     * Holds the last status item passed to the flash-bar callback in rxError.
     */
    val statusItem = ObservableField<StatusItem>()

    /**
     * These four start as the DataManager's instances but are var, so they can be replaced after
     * construction.
     */
    var db: DbInterface = dm.db
    var pref: PrefsInterface = dm.pref
    var api: ApiInterface = dm.api
    var chatApi: ChatInterface = dm.chatApi
    private var executePendingBindingsCallback: Procedure? = null
    private var firebaseToken: String? = null
    /**
     * Collects every subscription made through dispose(); once it has been disposed in onCleared,
     * RxJava disposes anything added later straight away.
     */
    private val mCompositeDisposable = CompositeDisposable()
    var mixpanelUtil: MixpanelUtil = dm.mixpanelUtil
    val empty = ObservableBoolean(false)

    fun empty(empty: Boolean) {
        this.empty.set(empty)
    }

    var view: BaseView? = null

    protected var lifecycleOwner: LifecycleOwner? = null

    open fun getColorSchemeResources(): IntArray {
        return intArrayOf(R.color.hitchhiker_yellow, R.color.hitchhiker_black, R.color.link)
    }

    /**
     * Returns false when no current user id is stored, so no id ever counts as the current user's.
     */
    fun isMine(userId: Long): Boolean {
        val id = pref.getCurrentUserId()
        return id != null && userId == id
    }

    /**
     * Does nothing until setExecutePendingBindingsCallback has supplied a callback.
     */
    fun executePendingBindings() {
        if (executePendingBindingsCallback != null) {
            executePendingBindingsCallback!!.run()
        }
    }

    fun setExecutePendingBindingsCallback(executePendingBindingsCallback: Procedure) {
        this.executePendingBindingsCallback = executePendingBindingsCallback
    }

    private var onRefreshListener: Procedure? = null

    /**
     * Open so subclasses can replace the refresh; by default it only runs the listener, if one is
     * set.
     */
    open fun onRefresh() {
        if (onRefreshListener != null) onRefreshListener!!.run()
    }

    fun setOnRefreshListener(onRefreshListener: Procedure) {
        this.onRefreshListener = onRefreshListener
    }

    /**
     * Throws if view has not been attached, unlike activity(), which returns null in that case.
     */
    protected fun context(): Context {
        return view!!.context()
    }

    protected fun activity(): FragmentActivity? {
        return view?.activity()
    }

    protected fun fragment(): Fragment? {
        return view!!.fragment()
    }

    /**
     * Resolves through the application context, so it works before a view is attached.
     */
    protected fun getString(res: Int): String {
        return HitchhikerApp.context.getString(res)
    }

    /**
     * Despite the name, this only registers the disposable; it is disposed together with all
     * others in onCleared.
     */
    fun dispose(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }

    fun dispose(vararg disposables: Disposable) {
        mCompositeDisposable.addAll(*disposables)
    }

    fun loading(isLoading: Boolean) {
        this.isLoading.set(isLoading)
    }

    override fun onCleared() {
        mCompositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Any caller gets the shared processor, which emits the new token once and then completes
     * after the stored access and refresh tokens have been replaced.
     */
    fun autoTokenRefresh(): PublishProcessor<Token> {
        // 401s that arrive together share one refresh: the server takes each refresh token once,
        // so a second refresh with it would be refused and log the user out.
        pendingRefresh?.let { return it }
        // The processor is stored before the call starts, so 401s that arrive while the call is
        // running join it instead of starting another.
        val p = PublishProcessor.create<Token>()
        pendingRefresh = p
        dispose(
            request {
                // Sends the stored refresh token; a failure logs the user out, and doFinally
                // clears pendingRefresh on success, error or cancellation, so the next 401 starts
                // a new refresh.
                api.doRefreshToken(Token(pref.getRefreshToken()))
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnError { logout() }
                    .doFinally { pendingRefresh = null }
            }.subscribe { accessToken ->
                pref.setAccessToken(accessToken.getToken())
                // Both tokens are saved before the joined callers are told, so the request they
                // retry reads the new access token.
                pref.setRefreshToken(accessToken.getRefreshToken())
                loading(false)
                p.onNext(accessToken)
                p.onComplete()
            })
        return p
    }

    /**
     * The callback receives the same list that was passed in, after deleteWishListItems has
     * removed it from the database.
     */
    fun delete(list: List<ScrapeInfo>, callback: Consumer<List<ScrapeInfo>>) {
        dispose(deleteWishListItems(list).subscribe { scrapInfoList ->
            callback.accept(
                scrapInfoList
            )
        })
    }


    /**
     * Looks up the stored location for a city and country and passes it to the callback on the UI
     * thread, clearing the loading flag on success.
     */
    fun getFromLocation(city: String, country: String, callback: Consumer<Location>) {
        dispose(request {
            db.getLocation(city, country)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }.subscribe { location ->
            loading(false)
            callback.accept(location)
        })
    }

    /**
     * Same lookup as getFromLocation, except that city may be null here.
     */
    fun getToLocation(city: String?, country: String, callback: Consumer<Location>) {
        dispose(request {
            db.getLocation(city, country)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }.subscribe { location ->
            loading(false)
            callback.accept(location)
        })
    }

    /**
     * Writes on the io scheduler inside doOnNext, so the callback on the UI thread gets the same
     * list only after the write is done; clearBeforePersisting is passed straight to the database.
     */
    fun persistFilters(
        list: List<FilterItem>,
        group: FilterItem.Group,
        clearBeforePersisting: Boolean,
        callback: Consumer<List<FilterItem>>
    ) {
        dispose(request {
            Flowable.just(list)
                .subscribeOn(schedulerProvider.io())
                .doOnNext {
                    db.persistFilters(it, group, clearBeforePersisting)
                }
                .observeOn(schedulerProvider.ui())
        }.subscribe { filters -> callback.accept(filters) })
    }

    /**
     * The callback receives the item that was passed in once the database delete has run on the io
     * scheduler.
     */
    fun deleteFilter(item: FilterItem, callback: Consumer<FilterItem>) {
        dispose(request {
            Flowable.just(item)
                .subscribeOn(schedulerProvider.io())
                .doOnNext { db.deleteFilter(it) }
                .observeOn(schedulerProvider.ui())
        }.subscribe { filter ->
            callback.accept(
                filter
            )
        })
    }

    /**
     * doOnSubscribe sets loading and doFinally clears it, so the flag also drops on error or
     * cancellation.
     */
    fun getFilters(group: FilterItem.Group, callback: Consumer<List<FilterItem>>) {
        dispose(
            request { db.getFilters(group)
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
            }
                .subscribe { callback.accept(it) })
    }

    /**
     * The keyword and cityOnly flag go straight to the database search; the results come back on
     * the UI thread.
     */
    fun locations(
        keyword: String, cityOnly: Boolean,
        callback: Consumer<List<Location>>
    ) {
        dispose(request {
            db.getLocations(keyword, cityOnly)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }.subscribe { locations ->
            loading(
                false
            )
            callback.accept(locations)
        })
    }

    fun sellBagRoutes(callback: Consumer<List<SellBagRoute>>) {
        dispose(request {
            api.sellBagRoutes()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }.subscribe { sellBagRoutes ->
            loading(false)
            callback.accept(sellBagRoutes)
        })
    }

    /**
     * Compresses the image at the path on the io scheduler, turns the result into a multipart part
     * with FileUtils, and uploads it as document type "passport".
     */
    fun uploadPassport(path: String, callback: () -> Unit) {
        dispose(request {
            Compressor(context())
                .compressToFileAsFlowable(File(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }.subscribe { file ->
            val pass = FileUtils.getFileAsPart(file)
            updateUserDocument("passport", pass, callback)
        })
    }

    /**
     * Loading is set when the upload starts and only cleared after the profile refresh that
     * follows, so it stays on across both calls.
     */
    fun updateUserDocument(
        type: String,
        passport: MultipartBody.Part?,
        callback: () -> Unit
    ) {
        // The document type travels as a text/plain part next to the file part.
        val documentType =
            RequestBody.create(MediaType.parse("text/plain"), type)

        dispose(requestCompletable {
            api.doSubmitDocument(documentType, passport).doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }.subscribe {
            // Refetching through myProfile saves the updated user to preferences before the
            // callback runs.
            dispose(request { myProfile()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
            }.subscribe { callback() })
        })
    }

    /**
     * Same sequence as updateUserDocument for a JSON request: submit, refetch the profile, then
     * run the callback.
     */
    fun submitDocument(type: String, request: SubmitDocRequest, callback: () -> Unit) {

        dispose(requestCompletable {
            api.doSubmitDocument(request).doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }.subscribe {
            dispose(request { myProfile()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
            }.subscribe { callback() })
        })
    }


    fun scrapeInfo(callback: Consumer<List<ScrapeInfo>>) {
        dispose(request { db.getScrapeInfo()
            .doOnSubscribe { loading(true) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doFinally { loading(false) }
        }
            .subscribe { scrapeInfoList -> callback.accept(scrapeInfoList) })
    }

    /**
     * The insert runs in fromCallable on the io scheduler, and the callback gets the info passed
     * in, not a value from the database.
     */
    fun saveInWishList(info: ScrapeInfo, callback: Consumer<ScrapeInfo>) {
        val disposable = request {
            Flowable.fromCallable { db.insertScrapeInfo(info) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }.subscribe { callback.accept(info) }
        // Kept alive by the view's own view model rather than this one
        (view!!.baseViewModel()).dispose(disposable)
    }

    /**
     * Emits the list on the main thread once db.delete has run on the io scheduler.
     */
    protected fun deleteWishListItems(list: List<ScrapeInfo>): Flowable<List<ScrapeInfo>> {
        return Flowable.just(list)
            .subscribeOn(Schedulers.io())
            .doOnNext { db.delete(list) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Gets the current Firebase messaging token and registers it with the server; a failure to get
     * the token is ignored.
     */
    fun registerFirebaseDevice() {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token -> sendTokenToServer(token) }
            .addOnFailureListener { e -> }
    }

    /**
     * The result is observed on the io scheduler and only logged.
     */
    private fun sendTokenToServer(token: String) {
        dispose(request {
            api.registerDevice(RegisterDeviceRequest(token))
                .subscribeOn(schedulerProvider.io())
                .map { r -> r }
                .observeOn(schedulerProvider.io())
        }.subscribe { userDevice -> LogUtil.d(javaClass.simpleName, "TOKEN") })
    }


    /**
     * Open so subclasses can change how a deal is loaded; loading is set before the call and
     * cleared in doFinally.
     */
    open fun dealById(dealId: Long, dealConsumer: Consumer<Deal>) {
        loading(true)
        dispose(request {
            api.getDealInfo(dealId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }.subscribe { deal -> dealConsumer.accept(deal) })
    }

    /**
     * Fetches the advertising id with the view's context, null when no view is attached, then
     * posts it as analytics data; the subscriber takes no action when it completes.
     */
    fun sendAnalyticsData() {
        dispose(requestCompletable {
            AdvertisingIdClientUtil.id(view?.context())
                .flatMapCompletable { id ->
                    api.saveAnalyticsData(AnalyticsData.create(id)) as CompletableSource
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }.subscribe { })
    }

    /**
     * Saves the returned document type to preferences; the callback runs in doFinally, so it runs
     * when the call ends or is cancelled, whatever the outcome.
     */
    fun getDocumentType(callback: Procedure) {
        dispose(request {
            api.getDocumentType()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .map { documentTypeModel ->
                    pref.setDocumentType(documentTypeModel.getType())
                    return@map documentTypeModel
                }
                .doFinally { callback.run() }
        }.subscribe { documentTypeModel -> })
    }

    /**
     * Tells the server to drop this device's messaging token, then clears local state; if the
     * token cannot be read, local logout happens without the server call.
     */
    fun logout() {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token ->
                dispose(
                    requestCompletable {
                        api.logout(RegisterDeviceRequest(token))
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                    }.subscribe { doLogout() })
            }.addOnFailureListener { e -> doLogout() }
    }

    /**
     * Does nothing without an activity; otherwise it clears all preferences, resets HomeActivity's
     * static shipment count and home-page flag, opens WelcomeActivity, finishes the current
     * activity and logs out of Branch.
     */
    fun doLogout() {
        if (activity() == null) {
            return
        }
        loading(false)
        pref.clear()
        HomeActivity.loadShipmentCount = 0
        HomeActivity.isHomePageDataLoaded = false
        navigateToActivity(activity() as Context, WelcomeActivity::class.java)
        activity()!!.finish()
        BranchUtil.logout()
    }

    /**
     * Runs the callback only after the coupon call completes; loading is cleared in doFinally
     * either way.
     */
    fun saveCoupon(coupon: Coupon, callback: Procedure) {
        dispose(requestCompletable {
            api.doSetCoupon(coupon)
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }.subscribe { callback.run() })
    }

    fun currentCoupon(callback: Consumer<Discount>) {
        dispose(request {
            api.currentCoupon()
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }.subscribe { callback.accept(it) })
    }

    /**
     * On the io scheduler it caches the categories in the database and stamps the update time in
     * preferences, then maps the response to its results for the callback.
     */
    fun loadCategories(callback: Consumer<List<Category>>) {
        dispose(request {
            api.getShipmentCategories()
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .doOnNext { response ->
                    db.insertCategories(response.results)
                    pref.setCategoriesUpdateTime(Date().time)
                }
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
                .map { response -> response.results }
        }.subscribe { categoryList -> callback.accept(categoryList) })
    }

    /**
     * Adds the number, refetches the profile while passing the phone number through, then sends
     * the code through SendVerificationCodeDisposable before the callback gets the number.
     */
    fun sendVerificationCode(number: String, callback: Consumer<PhoneNumber>) {
        dispose(request {
            api.doAddNewPhoneNumber(
                PhoneNumber(
                    number,
                    true
                )
            )
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .flatMap { phoneNumber -> myProfile().map { phoneNumber } }
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }.subscribe { phoneNumber ->
            dispose(
                requestCompletable {
                    SendVerificationCodeDisposable(this, phoneNumber)()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                }.subscribe { callback.accept(phoneNumber) })
        })
    }

    /**
     * Cold: the caller chooses the schedulers; each user it emits is saved to preferences on the
     * UI thread, but only while an activity is attached.
     */
    fun myProfile(): Flowable<User> {
        return api.getMyInfo()
            .doOnNext { user ->
                if (activity() == null) return@doOnNext
                activity()!!.runOnUiThread { pref.saveProfile(user) }
            }
    }

    /**
     * Prefers the profile cached in preferences and calls the network only when none is stored, so
     * the checks built on it may read cached values.
     */
    private fun getMyProfile(callback: (user: User) -> Unit) {
        val user = pref.getProfile()
        if (user != null) {
            callback(user)
            return
        }
        dispose(request { myProfile()
            .doOnSubscribe { loading(true) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doFinally { loading(false) }
        }.subscribe { callback(it) })
    }

    /**
     * Always fetches from the network, with no loading flag, and saves the result through
     * myProfile.
     */
    fun updateProfile(callback: Consumer<User>) {
        dispose(
            request {
                myProfile()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
            }.subscribe { user -> callback.accept(user) })
    }

    /**
     * Sends the persona value held in preferences and returns the updated user.
     */
    fun updateUserPersona(callback: Consumer<User>) {
        dispose(request {
            api.updateUserPersona(UpdatePersonaRequest(pref.userPersona.value))
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }.subscribe { user -> callback.accept(user) })
    }

    fun isMailVerified(callback: (isVerified: Boolean) -> Unit) {
        getMyProfile { user -> callback(user.isEmailVerified) }
    }

    fun isPhoneVerified(callback: (isVerified: Boolean) -> Unit) {
        getMyProfile { user -> callback(user.isPhoneVerified) }
    }

    fun hasPhone(callback: Consumer<Boolean>) {
        getMyProfile { user -> callback.accept(user.defaultPhone != null) }
    }

    /**
     * Loading is set before subscribing and cleared in doFinally.
     */
    fun shipment(shipmentId: Long, callback: (shipment: Shipment) -> Unit) {
        loading(true)
        dispose(request { api.getShipmentInfo(shipmentId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doFinally { loading(false) }
        }.subscribe { callback(it) })
    }

    /**
     * Clears loading when the call ends, but does not set it first.
     */
    fun unreadMessagesCount(callback: Consumer<UnreadMessagesResponse>) {
        dispose(request { api.unreadMessagesCount()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doFinally { loading(false) }
        }.subscribe { callback.accept(it) })

    }

    /**
     * Uses the RxJava schedulers directly instead of schedulerProvider.
     */
    fun markAsRead(deepLink: String, callback: Procedure) {
        dispose(requestCompletable {
            api.markAsRead(MarkAsReadRequest().setDeeplink(deepLink))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }.subscribe { callback.run() })
    }

    fun publishDraftShipment(shipmentId: Long, callback: Consumer<Shipment>) {
        dispose(
            request {
                api.publishDraftShipment(
                    shipmentId,
                    PublishDraftShipmentRequest()
                )
                    .doOnSubscribe { loading(true) }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally { loading(false) }
            }
                .subscribe { callback.accept(it) }
        )
    }

    fun publishDraftTrip(tripId: Long, callback: Consumer<Trip>) {
        dispose(
            request { api.publishDraftTrip(
                tripId,
                PublishDraftTripRequest()
            )
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
            }
                .subscribe { callback.accept(it) }
        )
    }

    /**
     * Supplies context(), so it needs an attached view.
     */
    fun navigateToFragment(f: Fragment, addToBackStack: Boolean) {
        navigateToFragment(f, addToBackStack, context())
    }

    fun isShopper(shipment: Shipment): Boolean {
        return userType(shipment) == UserType.SHOPPER
    }

    fun isTraveler(shipment: Shipment): Boolean {
        return userType(shipment) == UserType.TRAVELLER
    }

    /**
     * SHOPPER only when the stored user id matches the shipment owner's id; for example, user 7
     * and owner 7 give SHOPPER, while owner 9 or no stored id give TRAVELLER.
     */
    fun userType(shipment: Shipment): UserType {
        val userId = pref.getCurrentUserId()
        val shipmentUserId = shipment.getUser().getId()
        return if (userId != null && userId == shipmentUserId) UserType.SHOPPER else UserType.TRAVELLER
    }

    /**
     * Leaves out every airline whose code or name is the literal "Undefined".
     */
    fun airLines(): List<Airline> {
        return Stream.of(AirLineInfo.list())
            .filterNot { i -> i.code == "Undefined" || i.name == "Undefined" }
            .toList()
    }

    fun requestCompletable(request: () -> Completable): Flowable<Any> {
        // Emits one item once the completable finishes so subscribers get notified
        return requestC { request().toSingleDefault(Any()).toFlowable() }
    }

    /**
     * The processor is returned at once, and the finally block starts the work, with no
     * RequestInfo from the caller; retries use a fresh one created in doRequestC.
     */
    private fun requestC(request: () -> Flowable<Any>): Flowable<Any> {
        val publishProcessor = PublishProcessor.create<Any>()
        try {
            return publishProcessor
        } finally {
            doRequestC(request, publishProcessor)
        }
    }

    /**
     * Overload that lets the caller pass a RequestInfo to the error handling; doRequest sets its
     * retry callback, changing the object passed in.
     */
    fun <T> request(request: () -> Flowable<T>, requestInfo: RequestInfo): Flowable<T> {
        val publishProcessor = PublishProcessor.create<T>()
        try {
            return publishProcessor
        } finally {
            doRequest(requestInfo, request, publishProcessor)
        }
    }

    /**
     * Takes a factory instead of a Flowable so that a retry can build and subscribe a new call.
     */
    fun <T> request(request: () -> Flowable<T>): Flowable<T> {
        val publishProcessor = PublishProcessor.create<T>()
        try {
            return publishProcessor
        } finally {
            doRequest(RequestInfo(), request, publishProcessor)
        }
    }

    /**
     * Only the first item reaches the caller: it is forwarded, and then the processor is
     * completed, so later items are ignored.
     */
    private fun doRequestC(request: () -> Flowable<Any>, ps: PublishProcessor<Any>) {
        dispose(
            Flowable.fromPublisher(request())
                .compose(
                    FlowableUtil.handleException(
                        rxError(
                            RequestInfo().setRetryCallback { doRequestC(
                                request, ps
                            ) }
                        )
                    )
                )
                .subscribe {
                    ps.onNext(it)
                    ps.onComplete()
                }
        )
    }


    /**
     * A retry calls this again with the same factory and processor, so a retried call still
     * reaches the original subscriber; each attempt adds one more disposable to the composite.
     */
    private fun <T> doRequest(requestInfo: RequestInfo, request: () -> Flowable<T>, ps: PublishProcessor<T>) {
        dispose(
            Flowable.fromPublisher(request())
                .compose(
                    FlowableUtil.handleException(
                        rxError(
                            requestInfo.setRetryCallback { doRequest(requestInfo,
                                request, ps) }
                        )
                    )
                )
                .subscribe {
                    ps.onNext(it)
                    ps.onComplete()
                }
        )
    }

    /**
     * Public form for callers that only need a retry action; it wraps the action in a new
     * RequestInfo.
     */
    fun rxError(retryCallback: () -> Unit): RxExceptionInterceptor {
        return rxError(RequestInfo().setRetryCallback { retryCallback() })
    }

    /**
     * When the presenter shows a message, the callback clears both progress flags, stores the item
     * in statusItem and shows it on the view if one is attached.
     */
    private fun rxError(requestInfo: RequestInfo): RxExceptionInterceptor {
        return RxExceptionInterceptor(
            ExceptionPresenter(requestInfo)
                .setView(this.view)
                .setShowMessageInFlashBar { item ->
                    loading(false)
                    ldStepLayoutProgress.value = false
                    statusItem.set(item)
                    view?.showMessageInFlashBar(item)
                }
        )
    }

    companion object {
        /** The token refresh in flight, which the 401 handling of every view model joins. */
        private var pendingRefresh: PublishProcessor<Token>? = null
    }
}
