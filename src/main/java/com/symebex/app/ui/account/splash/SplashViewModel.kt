/*
 * Handles start-up work. save unpacks a gzip-compressed location list from the app assets, parses
 * it on the computation scheduler and writes it to the database. checkUserTokenValidation
 * refreshes the stored tokens when the access token expires within 15 minutes. Each runs the
 * caller's Procedure when it finishes successfully, so a caller can run one step after the other.
 * Both pass their subscriptions to dispose.
 */
package com.symebex.app.ui.account.splash

import com.symebex.app.data.DataManager
import com.symebex.app.data.model.api.Token
import com.symebex.app.data.model.db.Location
import com.symebex.app.data.remote.RegularTokenInterceptor
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.rx.FlowableUtil
import com.symebex.app.shared.util.Base64Util
import com.symebex.app.shared.util.DateUtil
import com.symebex.app.shared.util.LogUtil
import com.symebex.app.shared.util.Procedure
import com.symebex.app.shared.util.StringBuilderUtil
import com.symebex.app.shared.util.gson.GsonUtil
import com.symebex.app.ui.base.BaseViewModel
import com.symebex.app.utils.LocationUtils
import io.reactivex.Flowable
import io.reactivex.Observable
import org.json.JSONObject
import org.koin.dsl.module
import java.util.TimeZone

class SplashViewModel(dataManager: DataManager,
                      schedulerProvider: SchedulerProvider,
                      var regularTokenInterceptor: RegularTokenInterceptor) :
        BaseViewModel(dataManager, schedulerProvider) {

    private val TAG: String = javaClass.simpleName

    fun save(callback: Procedure) {
        val now = System.currentTimeMillis()
        // The asset is decompressed on the calling thread before loading starts, and the view must
        // already be attached.
        val json = LocationUtils.decompress(view!!.activity().assets.open("locations.json.gzip"))
        loading(true)
        val disposable = Flowable.fromCallable {
            // The filter drops an empty array, so nothing is inserted and the chain completes
            // without emitting; in that case the success lambda and the callback never run.
            GsonUtil.fromJsonList(json, Array<Location>::class.java)
        }.filter { it.isNotEmpty() }
                .subscribeOn(schedulerProvider.computation())
                .map {
                    // This runs on the computation scheduler set above. The empty Observable is
                    // only the item that triggers onNext.
                    db.insertLocations(it)
                    Observable.empty<Any>()
                }
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
                .compose(FlowableUtil.handleException(rxError { save(callback) }))
                .subscribe({
                    // Timing starts before decompression, so the logged duration covers reading
                    // the asset, parsing and inserting.
                    val elapsed = System.currentTimeMillis() - now
                    LogUtil.d(TAG, "saved locations in: $elapsed ms")
                    callback.run()
                }, Throwable::printStackTrace)
        dispose(disposable)
    }

    fun checkUserTokenValidation(callback : Procedure){
        val accessToken = pref.accessToken
        // With no stored access token there is nothing to refresh, so the callback runs at once.
        if (accessToken.isEmpty()){
            callback.run()
            return
        }
        // in min
        val diff = DateUtil.getDatesDiffInMinutes(DateUtil.getDateFromString(DateUtil.getDateTimeFromSeconds(
            JSONObject(Base64Util.decodeFromTxt(
                    StringBuilderUtil.extractTextBetweenTwoChars(pref.accessToken,'.','.')))
                    .getLong("exp")*1000,
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            TimeZone.getTimeZone("UTC")
        ),"yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
            DateUtil.getDateFromString(DateUtil.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone("UTC")),
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ"))
        // diff is the token's expiry minus the current time, in minutes. The text between the
        // token's first two dots is Base64-decoded as JSON, and its exp seconds are multiplied by
        // 1000 and formatted in UTC. For example, an exp ten minutes ahead gives 10, which
        // triggers a refresh; an already expired token gives a negative diff and also refreshes.
        if (diff<=15) {
            val disposable =
                request<Token> {
                    // The stored refresh token is sent. If the call fails, doOnError logs the user
                    // out, and the callback runs only after a successful refresh.
                    api.doRefreshToken(Token(pref.refreshToken))
                        .subscribeOn(schedulerProvider.io())
                        .doOnSubscribe { loading(true) }
                        .observeOn(schedulerProvider.ui())
                        .doOnError { logout() }
                }.subscribe(
                    { token ->
                        pref.accessToken = token.token
                        // Both tokens are replaced before the callback, so later requests use the
                        // new pair.
                        pref.refreshToken = token.refreshToken
                        callback.run()
                    })
            dispose(disposable)
        }else{
            callback.run()
        }
    }
}

val splashModule = module {

    // Koin resolves all three constructor arguments, including the token interceptor, and factory
    // creates a new instance on each injection.
    factory { SplashViewModel(get(), get(), get()) }
}
