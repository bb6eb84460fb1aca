/*
 * Sets up the whole process when it starts. onCreate first stores the application in the
 * companion's context, then starts the date-time, debugging, localisation, chat, Facebook and
 * Firebase libraries, and finally builds the Koin graph from the listed modules. The order
 * matters: context is assigned before anything else can read it, and Koin is stopped before it is
 * started again. The companion's string function lets code with no Context of its own read string
 * resources, but only after onCreate has assigned context.
 */
package com.symebex.app

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import com.facebook.FacebookSdk
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import com.symebex.app.shared.analytics.adjust.AdjustUtil
import com.symebex.app.shared.koin.appModule
import com.symebex.app.shared.ui.frag.messagesheet.messageSheetModule
import com.symebex.app.shared.ui.frag.tripticket.bookTicketModule
import com.symebex.app.shared.ui.recyclerSheet.recyclerSheetModule
import com.symebex.app.shared.ui.webview.webViewModule
import com.symebex.app.shared.util.FreshchatUtil
import com.symebex.app.shared.util.LokaliseUtil
import com.symebex.app.shared.util.StethoUtil
import com.symebex.app.ui.about.aboutModule
import com.symebex.app.ui.account.login.loginModule
import com.symebex.app.ui.account.register.registerModule
import com.symebex.app.ui.account.splash.splashModule
import com.symebex.app.ui.account.welcome.welcomeModule
import com.symebex.app.ui.add.shipment.normal.addShoppingModule
import com.symebex.app.ui.add.shipment.normal.item.add.addShoppingItemModule
import com.symebex.app.ui.add.shipment.normal.item.base.shoppingItemModule
import com.symebex.app.ui.add.shipment.normal.item.edit.editShoppingItemModule
import com.symebex.app.ui.add.shipment.normal.step1.shoppingStep1Module
import com.symebex.app.ui.add.shipment.normal.step2.shoppingStep2Module
import com.symebex.app.ui.add.shipment.personal.addPersonalModule
import com.symebex.app.ui.add.shipment.personal.personal1.personalStep1Module
import com.symebex.app.ui.add.shipment.personal.personal2.personalStep2Module
import com.symebex.app.ui.add.trip.addTripModule
import com.symebex.app.ui.add.trip.booking.addTripBookingModule
import com.symebex.app.ui.addcredit.addCreditFragModule
import com.symebex.app.ui.base.carouselModule
import com.symebex.app.ui.cardterms.cardTermsModule
import com.symebex.app.ui.deal.change_price.changePriceModule
import com.symebex.app.ui.deal.chat.chatModule
import com.symebex.app.ui.deal.chat_after_pay.FixedPriceVMModuleModule
import com.symebex.app.ui.deal.create.sendRequestModule
import com.symebex.app.ui.deal.dealModule
import com.symebex.app.ui.deal.info.dealInfoModule
import com.symebex.app.ui.deal.info.reject.dealRejectModule
import com.symebex.app.ui.deal.list.dealsModule
import com.symebex.app.ui.deal.pay.payAcceptModule
import com.symebex.app.ui.deal.pay.payDealModule
import com.symebex.app.ui.deal.review.reviewDealModule
import com.symebex.app.ui.filter.sheet.filterModule
import com.symebex.app.ui.forgot_password.forgotPasswordModule
import com.symebex.app.ui.home.homeModule
import com.symebex.app.ui.inbox.inboxModule
import com.symebex.app.ui.inbox.tab.inboxTabModule
import com.symebex.app.ui.more.moreModule
import com.symebex.app.ui.onborading.guide.brdGuideModule
import com.symebex.app.ui.onborading.navHostModule
import com.symebex.app.ui.onborading.options.brdOptionsModule
import com.symebex.app.ui.onborading.shopper.decide.brdShopperDecideModule
import com.symebex.app.ui.onborading.traveller.decide.brdTravelerDecideModule
import com.symebex.app.ui.onborading.websites.websitesModule
import com.symebex.app.ui.paymentinfo.paymentInfoModule
import com.symebex.app.ui.payout.payoutModule
import com.symebex.app.ui.phone.add.addPhoneModule
import com.symebex.app.ui.phone.verify.verifyPhoneModule
import com.symebex.app.ui.predefined_questions.ShipmentQuestionsModule
import com.symebex.app.ui.predefined_questions.TripQuestionsModule
import com.symebex.app.ui.profile.edit.editProfileModule
import com.symebex.app.ui.profile.profileModule
import com.symebex.app.ui.promo.promoModule
import com.symebex.app.ui.report.reportModule
import com.symebex.app.ui.scrapeoption.scrapeOptionModule
import com.symebex.app.ui.search.choose_shipment.chooseShipmentModule
import com.symebex.app.ui.search.choose_trip.chooseTripModule
import com.symebex.app.ui.search.searchModule
import com.symebex.app.ui.settings.settingsModule
import com.symebex.app.ui.shipment.info.shipmentInfoModule
import com.symebex.app.ui.shipment.matching.matchingTripsModule
import com.symebex.app.ui.shipment.my.myShipmentsModule
import com.symebex.app.ui.shipment.shipmentModule
import com.symebex.app.ui.shipoption.shipOptionModule
import com.symebex.app.ui.trip.info.tripInfoModule
import com.symebex.app.ui.trip.matching.matchingShipmentsModule
import com.symebex.app.ui.trip.my.myTripsModule
import com.symebex.app.ui.trip.tripModule
import com.symebex.app.ui.welcome.welcomeSheetModule
import com.symebex.app.ui.wishlist.wishListModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The application. context is the application context, set first thing in onCreate, so code that
 * runs before that must not read it. onCreate starts Koin with every module and the libraries
 * nothing else starts.
 */
class HitchhikerApp : Application() {

    /**
     * Content providers are created before this runs, so provider code must not read context or
     * resolve Koin definitions.
     */
    override fun onCreate() {
        // The framework's own setup runs first, before any library is handed this application.
        super.onCreate()
        // The Application lives as long as the process, so keeping it in a static field does not
        // hold any activity alive.
        context = this
        // The project's Firebase settings come from res/values/firebase.xml.
        FirebaseApp.initializeApp(this)
        // Time-zone rules are loaded here; any ThreeTen zone or date call made before this line
        // fails.
        AndroidThreeTen.init(this)
        StethoUtil.init(this)
        LokaliseUtil.init(this)
        // The chat SDK is built from the app id and key that FreshchatUtil returns, and it must be
        // initialised before any chat screen or message call uses it.
        Freshchat.getInstance(this).init(FreshchatConfig(FreshchatUtil.appId(), FreshchatUtil.appKey()))
        // The id is set before sdkInitialize runs, so that initialisation already has it.
        FacebookSdk.setApplicationId(FACEBOOK_APP_ID)
        // The suppression covers only the deprecated sdkInitialize call on the next line.
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        // A new application (as each test of the host makes) replaces the previous object graph.
        stopKoin()
        // startKoin returns the KoinApplication, and its koin property is the container used for
        // the lookup at the end of onCreate.
        val koin = startKoin {
            // This registers the application so that module definitions can ask Koin for an
            // Android Context.
            androidContext(this@HitchhikerApp)
            // All modules go into one graph in a single call. If a module is left out of this
            // list, any later request for one of its definitions fails when it is resolved, not
            // here at startup.
            modules(
                    appModule,
                    aboutModule,
                    addCreditFragModule,
                    addPersonalModule,
                    addPhoneModule,
                    addShoppingItemModule,
                    addShoppingModule,
                    addTripBookingModule,
                    addTripModule,
                    bookTicketModule,
                    brdGuideModule,
                    brdOptionsModule,
                    brdShopperDecideModule,
                    brdTravelerDecideModule,
                    cardTermsModule,
                    carouselModule,
                    changePriceModule,
                    chatModule,
                    chooseShipmentModule,
                    chooseTripModule,
                    dealInfoModule,
                    dealModule,
                    dealRejectModule,
                    dealsModule,
                    editProfileModule,
                    editShoppingItemModule,
                    filterModule,
                    FixedPriceVMModuleModule,
                    forgotPasswordModule,
                    homeModule,
                    inboxModule,
                    inboxTabModule,
                    loginModule,
                    matchingShipmentsModule,
                    matchingTripsModule,
                    messageSheetModule,
                    moreModule,
                    myShipmentsModule,
                    myTripsModule,
                    navHostModule,
                    payAcceptModule,
                    payDealModule,
                    paymentInfoModule,
                    payoutModule,
                    personalStep1Module,
                    personalStep2Module,
                    profileModule,
                    promoModule,
                    recyclerSheetModule,
                    registerModule,
                    reportModule,
                    reviewDealModule,
                    scrapeOptionModule,
                    searchModule,
                    sendRequestModule,
                    settingsModule,
                    shipmentInfoModule,
                    shipmentModule,
                    ShipmentQuestionsModule,
                    shipOptionModule,
                    shoppingItemModule,
                    shoppingStep1Module,
                    shoppingStep2Module,
                    splashModule,
                    tripInfoModule,
                    tripModule,
                    TripQuestionsModule,
                    verifyPhoneModule,
                    websitesModule,
                    webViewModule,
                    welcomeModule,
                    welcomeSheetModule,
                    wishListModule
            )
        }.koin
        // Adjust starts when its single is built; nothing else asks for it.
        koin.get<AdjustUtil>()
    }

    /**
     * State held here is shared by the whole process and is not tied to any screen.
     */
    companion object {
        /**
         * This is the id passed to setApplicationId in onCreate.
         */
        private const val FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID"

        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context

        /**
         * JvmStatic lets Java call HitchhikerApp.string(id) without going through Companion. The
         * lookup uses the application's resources, so it throws the same way as context when
         * called too early.
         */
        @JvmStatic
        fun string(@StringRes resId: Int): String = context.getString(resId)
    }
}
