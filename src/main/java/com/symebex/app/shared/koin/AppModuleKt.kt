/*
 * Registers the app's shared objects with Koin: the Room database and preferences, the data layer
 * on top of them, three Retrofit services, analytics helpers, an Rx scheduler provider and a
 * socket client. Each `single` is built lazily on first request and then reused, while `factory`
 * builds a new `MyMixpanelApi` on every request. Constructor arguments come from `get()`, which is
 * resolved by type when the object is first requested, so the order of declarations here does not
 * matter.
 */
package com.symebex.app.shared.koin

import androidx.room.Room
import com.symebex.app.data.DataManager
import com.symebex.app.data.local.db.DbHitchhiker
import com.symebex.app.data.local.db.DbImpl
import com.symebex.app.data.local.db.DbInterface
import com.symebex.app.data.local.prefs.PrefsImpl
import com.symebex.app.data.local.prefs.PrefsInterface
import com.symebex.app.data.remote.ApiInterface
import com.symebex.app.data.remote.ChatInterface
import com.symebex.app.data.remote.ChatTokenInterceptor
import com.symebex.app.data.remote.RegularTokenInterceptor
import com.symebex.app.data.remote.accept.WeAcceptInterface
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.di.rx.SchedulerProviderImpl
import com.symebex.app.shared.analytics.AnalyticsManager
import com.symebex.app.shared.analytics.AnalyticsProcessor
import com.symebex.app.shared.analytics.adjust.AdjustUtil
import com.symebex.app.shared.analytics.api.MyMixpanelApi
import com.symebex.app.shared.analytics.mixpanel.MixpanelUtil
import com.symebex.app.shared.deeplink.branch.BranchUtil
import com.symebex.app.shared.network.Hosts
import com.symebex.app.shared.network.OkHttpUtil
import com.symebex.app.shared.ui.dialog.confirmdialog.ForceUpdateDialog
import com.symebex.app.ui.deal.chat.SocketIO
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.schedulers.Schedulers
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Two definitions of the same type would clash when `get()` resolves it, so each type should be
 * registered once here.
 */
val appModule = module {

    // DataManager
    single { DataManager(get(), get(), get(), get(), get()) }

    // Db
    single<DbInterface> { DbImpl(get()) }

    // Prefs
    single<PrefsInterface> { PrefsImpl(get(), "hitchhiker_pref") }

    // Interceptor
    single { ChatTokenInterceptor() }
    single { RegularTokenInterceptor(get()) }

    // Room Db
    single {
        // The first `get()` must resolve to an Android Context. If the schema version changes and
        // no migration is given, Room drops and rebuilds the tables, so all stored data is lost.
        Room.databaseBuilder(get(), DbHitchhiker::class.java, "hitchhiker.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    // Moshi
    single {
        // With the Kotlin reflection adapter, Moshi follows Kotlin nullability and constructor
        // default values when it parses JSON.
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }

    // Api Service
    single {
        // Only the main API client gets the regular-token interceptor, which is looked up by its
        // concrete type.
        val builder = OkHttpUtil.builder().addInterceptor(get<RegularTokenInterceptor>())
        // Because the call adapter is created with the IO scheduler, every Rx call from this
        // service subscribes on `Schedulers.io()` even when the caller does not call
        // `subscribeOn`.
        Retrofit.Builder().baseUrl(Hosts.api())
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build().create(ApiInterface::class.java)

    }

    // Chat Api Service
    single {
        // The chat service gets the chat-token interceptor in place of the regular one, so the two
        // services attach their credentials separately.
        val builder = OkHttpUtil.builder().addInterceptor(get<ChatTokenInterceptor>())
        Retrofit.Builder().baseUrl(Hosts.chat())
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build().create(ChatInterface::class.java)
    }

    // Accept Api
    single {
        // The accept service uses a plain client with no token interceptor, so its requests carry
        // no app token.
        Retrofit.Builder().baseUrl(Hosts.accept())
            .client(
                OkHttpUtil.builder().build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build().create(WeAcceptInterface::class.java)
    }

    // MixPanel
    single<MixpanelUtil> { MixpanelUtil(get(), get()) }

    // MixPanel
    single<MixpanelAPI> { MixpanelUtil.instance() }

    // Rx Scheduler
    single<SchedulerProvider> { SchedulerProviderImpl() }

    // Socket io
    single { SocketIO(OkHttpUtil.builder().build()) }

    // Branch
    single { BranchUtil(get()) }

    // Adjust
    single { AdjustUtil(get()) }

    // Analytics Manager
    single { AnalyticsManager(get(), get()) }

    // Analytics Processor
    single { AnalyticsProcessor(get()) }

    // MixPanel Api
    factory { MyMixpanelApi(get()) }

    // Force Update Dialog
    single { ForceUpdateDialog() }

}
