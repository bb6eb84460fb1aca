/*
 * Maps layout resource ids to binding objects for the app's data binding layouts, and answers the
 * reverse lookups that the AndroidX data binding runtime asks of a DataBinderMapper. getDataBinder
 * first turns a resource id into a dense internal id from 1 to 118 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view has a tag and hands off to one of
 * three switch methods, chosen by which block of 50 the internal id falls in. Each switch case
 * compares the tag with that layout's "layout/<name>_0" string and builds the matching
 * BindingImpl, or throws when the tag differs. getLayoutId goes from a tag string back to a
 * resource id, and convertBrIdToString turns a property id into its name; each reads a table in a
 * nested class that is filled the first time it is read.
 */
package com.symebex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.databinding.ActivityAddNumberBindingImpl;
import com.symebex.app.databinding.ActivityAddPersonalBindingImpl;
import com.symebex.app.databinding.ActivityAddTripBindingImpl;
import com.symebex.app.databinding.ActivityAddTripBookingBindingImpl;
import com.symebex.app.databinding.ActivityChangeRewardBindingImpl;
import com.symebex.app.databinding.ActivityEditProfileBindingImpl;
import com.symebex.app.databinding.ActivityForgotPasswordBindingImpl;
import com.symebex.app.databinding.ActivityHomeBindingImpl;
import com.symebex.app.databinding.ActivityLoginBindingImpl;
import com.symebex.app.databinding.ActivityNavHostOnboardingBindingImpl;
import com.symebex.app.databinding.ActivityPayBindingImpl;
import com.symebex.app.databinding.ActivityPayoutBindingImpl;
import com.symebex.app.databinding.ActivityPayoutDetailBindingImpl;
import com.symebex.app.databinding.ActivityProfileBindingImpl;
import com.symebex.app.databinding.ActivityRateShopperBindingImpl;
import com.symebex.app.databinding.ActivityRateTravellerBindingImpl;
import com.symebex.app.databinding.ActivityRegisterBindingImpl;
import com.symebex.app.databinding.ActivitySplashBindingImpl;
import com.symebex.app.databinding.ActivityVerifyNumberBindingImpl;
import com.symebex.app.databinding.ActivityWebViewBindingImpl;
import com.symebex.app.databinding.ActivityWebViewScrapeBindingImpl;
import com.symebex.app.databinding.ActivityWelcomeBindingImpl;
import com.symebex.app.databinding.DialogChooseShipmentBindingImpl;
import com.symebex.app.databinding.DialogChooseTripBindingImpl;
import com.symebex.app.databinding.FragSendRequestBindingImpl;
import com.symebex.app.databinding.FragSheetRecyclerBindingImpl;
import com.symebex.app.databinding.FragSheetRejectDealBindingImpl;
import com.symebex.app.databinding.FragTripBindingImpl;
import com.symebex.app.databinding.FragmentAboutBindingImpl;
import com.symebex.app.databinding.FragmentAddShipmentBindingImpl;
import com.symebex.app.databinding.FragmentAddShoppingItemBindingImpl;
import com.symebex.app.databinding.FragmentBrdGuideBindingImpl;
import com.symebex.app.databinding.FragmentBrdOptionsBindingImpl;
import com.symebex.app.databinding.FragmentBrdShopperDecideBindingImpl;
import com.symebex.app.databinding.FragmentBrdTravelerDecideBindingImpl;
import com.symebex.app.databinding.FragmentCardTermsBindingImpl;
import com.symebex.app.databinding.FragmentCarouselItemBindingImpl;
import com.symebex.app.databinding.FragmentChatBindingImpl;
import com.symebex.app.databinding.FragmentCovid19BindingImpl;
import com.symebex.app.databinding.FragmentDealBindingImpl;
import com.symebex.app.databinding.FragmentDealInfoBindingImpl;
import com.symebex.app.databinding.FragmentDealsListBindingImpl;
import com.symebex.app.databinding.FragmentInboxBindingImpl;
import com.symebex.app.databinding.FragmentInboxTabBindingImpl;
import com.symebex.app.databinding.FragmentMatchingShipmentsBindingImpl;
import com.symebex.app.databinding.FragmentMatchingTripsBindingImpl;
import com.symebex.app.databinding.FragmentMoreBindingImpl;
import com.symebex.app.databinding.FragmentMyShipmentsBindingImpl;
import com.symebex.app.databinding.FragmentMyTripsBindingImpl;
import com.symebex.app.databinding.FragmentPaymentInfoBindingImpl;
import com.symebex.app.databinding.FragmentPersonalStep1BindingImpl;
import com.symebex.app.databinding.FragmentPersonalStep2BindingImpl;
import com.symebex.app.databinding.FragmentPromoBindingImpl;
import com.symebex.app.databinding.FragmentReportBindingImpl;
import com.symebex.app.databinding.FragmentSearchBindingImpl;
import com.symebex.app.databinding.FragmentSettingsBindingImpl;
import com.symebex.app.databinding.FragmentSheetAddCreditBindingImpl;
import com.symebex.app.databinding.FragmentSheetFilterBindingImpl;
import com.symebex.app.databinding.FragmentSheetMessageBindingImpl;
import com.symebex.app.databinding.FragmentSheetScrapeOptionsBindingImpl;
import com.symebex.app.databinding.FragmentSheetShipmentOptionsBindingImpl;
import com.symebex.app.databinding.FragmentSheetUploadPassportBindingImpl;
import com.symebex.app.databinding.FragmentSheetWelcomeBindingImpl;
import com.symebex.app.databinding.FragmentShipmentBindingImpl;
import com.symebex.app.databinding.FragmentShipmentInfoBindingImpl;
import com.symebex.app.databinding.FragmentShipmentQuestionsBindingImpl;
import com.symebex.app.databinding.FragmentShoppingStep1BindingImpl;
import com.symebex.app.databinding.FragmentShoppingStep2BindingImpl;
import com.symebex.app.databinding.FragmentTripInfoBindingImpl;
import com.symebex.app.databinding.FragmentTripQuestionsP1BindingImpl;
import com.symebex.app.databinding.FragmentTripQuestionsP2BindingImpl;
import com.symebex.app.databinding.FragmentTripQusetionsBindingImpl;
import com.symebex.app.databinding.FragmentViewPagerCardBindingImpl;
import com.symebex.app.databinding.FragmentWebsitesBindingImpl;
import com.symebex.app.databinding.FragmentWishListBindingImpl;
import com.symebex.app.databinding.IncludeRecyclerFilterBindingImpl;
import com.symebex.app.databinding.ItemDealBindingImpl;
import com.symebex.app.databinding.ItemDealTimelineBindingImpl;
import com.symebex.app.databinding.ItemDialogTripBindingImpl;
import com.symebex.app.databinding.ItemInboxBindingImpl;
import com.symebex.app.databinding.ItemListEmptyViewBindingImpl;
import com.symebex.app.databinding.ItemMatchingShipmentBindingImpl;
import com.symebex.app.databinding.ItemMatchingTripBindingImpl;
import com.symebex.app.databinding.ItemMessageBotBindingImpl;
import com.symebex.app.databinding.ItemMessageBotImageBindingImpl;
import com.symebex.app.databinding.ItemMessageMeBindingImpl;
import com.symebex.app.databinding.ItemMessageMeImageBindingImpl;
import com.symebex.app.databinding.ItemMessageOtherBindingImpl;
import com.symebex.app.databinding.ItemMessageOtherImageBindingImpl;
import com.symebex.app.databinding.ItemMessageSupportBindingImpl;
import com.symebex.app.databinding.ItemMessageSupportImageBindingImpl;
import com.symebex.app.databinding.ItemMoreBindingImpl;
import com.symebex.app.databinding.ItemMyShipmentBindingImpl;
import com.symebex.app.databinding.ItemMyTripBindingImpl;
import com.symebex.app.databinding.ItemPhotoBindingImpl;
import com.symebex.app.databinding.ItemReviewBindingImpl;
import com.symebex.app.databinding.ItemShipmentDialogBindingImpl;
import com.symebex.app.databinding.ItemShipmentEmptyBindingImpl;
import com.symebex.app.databinding.ItemShipmentItemBindingImpl;
import com.symebex.app.databinding.ItemShipmentPhotoBindingImpl;
import com.symebex.app.databinding.ItemShoppingItemBindingImpl;
import com.symebex.app.databinding.ItemShoppingItemFooterBindingImpl;
import com.symebex.app.databinding.ItemTextBgGrayRoundedBindingImpl;
import com.symebex.app.databinding.ItemTripMatchesSeparatorBindingImpl;
import com.symebex.app.databinding.ItemTripQuestionAreaItem2BindingImpl;
import com.symebex.app.databinding.ItemTripQuestionsAreaBindingImpl;
import com.symebex.app.databinding.ItemWebsiteBindingImpl;
import com.symebex.app.databinding.ItemWishListBindingImpl;
import com.symebex.app.databinding.ItemWishListEmptyBindingImpl;
import com.symebex.app.databinding.LayoutPayoutEgyptBindingImpl;
import com.symebex.app.databinding.LayoutPayoutOtherBindingImpl;
import com.symebex.app.databinding.LayoutPayoutPaypalBindingImpl;
import com.symebex.app.databinding.LayoutPayoutUsaBindingImpl;
import com.symebex.app.databinding.ListItemTravelstartBindingImpl;
import com.symebex.app.databinding.SheetBookTicketBindingImpl;
import com.symebex.app.databinding.ShipmentItemImageBindingImpl;
import com.symebex.app.databinding.ViewholderFilterBindingImpl;
import com.symebex.app.databinding.ViewholderSheetFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A subclass of the library's DataBinderMapper that keeps no instance fields. Every table it reads
 * is static, so separate instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 and run without gaps to 118. The value 0 is left free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of this
   * mapper's layouts". The numbering also sets the dispatch: internal id n goes to block (n - 1) /
   * 50.
   */
  private static final int LAYOUT_ACTIVITYADDNUMBER = 1;

  private static final int LAYOUT_ACTIVITYADDPERSONAL = 2;

  private static final int LAYOUT_ACTIVITYADDTRIP = 3;

  private static final int LAYOUT_ACTIVITYADDTRIPBOOKING = 4;

  private static final int LAYOUT_ACTIVITYCHANGEREWARD = 5;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 6;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 7;

  /**
   * Example: R.layout.activity_home maps to internal id 8. (8 - 1) / 50 = 0, so
   * internalGetViewDataBinding0 builds its binding.
   */
  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYNAVHOSTONBOARDING = 10;

  private static final int LAYOUT_ACTIVITYPAY = 11;

  private static final int LAYOUT_ACTIVITYPAYOUT = 12;

  private static final int LAYOUT_ACTIVITYPAYOUTDETAIL = 13;

  private static final int LAYOUT_ACTIVITYPROFILE = 14;

  private static final int LAYOUT_ACTIVITYRATESHOPPER = 15;

  private static final int LAYOUT_ACTIVITYRATETRAVELLER = 16;

  private static final int LAYOUT_ACTIVITYREGISTER = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ACTIVITYVERIFYNUMBER = 19;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 20;

  private static final int LAYOUT_ACTIVITYWEBVIEWSCRAPE = 21;

  private static final int LAYOUT_ACTIVITYWELCOME = 22;

  private static final int LAYOUT_DIALOGCHOOSESHIPMENT = 23;

  private static final int LAYOUT_DIALOGCHOOSETRIP = 24;

  private static final int LAYOUT_FRAGSENDREQUEST = 25;

  private static final int LAYOUT_FRAGSHEETRECYCLER = 26;

  private static final int LAYOUT_FRAGSHEETREJECTDEAL = 27;

  private static final int LAYOUT_FRAGTRIP = 28;

  private static final int LAYOUT_FRAGMENTABOUT = 29;

  private static final int LAYOUT_FRAGMENTADDSHIPMENT = 30;

  private static final int LAYOUT_FRAGMENTADDSHOPPINGITEM = 31;

  private static final int LAYOUT_FRAGMENTBRDGUIDE = 32;

  private static final int LAYOUT_FRAGMENTBRDOPTIONS = 33;

  private static final int LAYOUT_FRAGMENTBRDSHOPPERDECIDE = 34;

  private static final int LAYOUT_FRAGMENTBRDTRAVELERDECIDE = 35;

  private static final int LAYOUT_FRAGMENTCARDTERMS = 36;

  private static final int LAYOUT_FRAGMENTCAROUSELITEM = 37;

  private static final int LAYOUT_FRAGMENTCHAT = 38;

  private static final int LAYOUT_FRAGMENTCOVID19 = 39;

  private static final int LAYOUT_FRAGMENTDEAL = 40;

  private static final int LAYOUT_FRAGMENTDEALINFO = 41;

  private static final int LAYOUT_FRAGMENTDEALSLIST = 42;

  private static final int LAYOUT_FRAGMENTINBOX = 43;

  private static final int LAYOUT_FRAGMENTINBOXTAB = 44;

  private static final int LAYOUT_FRAGMENTMATCHINGSHIPMENTS = 45;

  private static final int LAYOUT_FRAGMENTMATCHINGTRIPS = 46;

  private static final int LAYOUT_FRAGMENTMORE = 47;

  private static final int LAYOUT_FRAGMENTMYSHIPMENTS = 48;

  private static final int LAYOUT_FRAGMENTMYTRIPS = 49;

  /**
   * The last id of the first block: (50 - 1) / 50 = 0, so internalGetViewDataBinding0 handles it.
   * The next constant, 51, gives (51 - 1) / 50 = 1 and opens the block handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTPAYMENTINFO = 50;

  private static final int LAYOUT_FRAGMENTPERSONALSTEP1 = 51;

  private static final int LAYOUT_FRAGMENTPERSONALSTEP2 = 52;

  private static final int LAYOUT_FRAGMENTPROMO = 53;

  private static final int LAYOUT_FRAGMENTREPORT = 54;

  private static final int LAYOUT_FRAGMENTSEARCH = 55;

  private static final int LAYOUT_FRAGMENTSETTINGS = 56;

  private static final int LAYOUT_FRAGMENTSHEETADDCREDIT = 57;

  private static final int LAYOUT_FRAGMENTSHEETFILTER = 58;

  private static final int LAYOUT_FRAGMENTSHEETMESSAGE = 59;

  private static final int LAYOUT_FRAGMENTSHEETSCRAPEOPTIONS = 60;

  private static final int LAYOUT_FRAGMENTSHEETSHIPMENTOPTIONS = 61;

  private static final int LAYOUT_FRAGMENTSHEETUPLOADPASSPORT = 62;

  private static final int LAYOUT_FRAGMENTSHEETWELCOME = 63;

  private static final int LAYOUT_FRAGMENTSHIPMENT = 64;

  private static final int LAYOUT_FRAGMENTSHIPMENTINFO = 65;

  private static final int LAYOUT_FRAGMENTSHIPMENTQUESTIONS = 66;

  private static final int LAYOUT_FRAGMENTSHOPPINGSTEP1 = 67;

  private static final int LAYOUT_FRAGMENTSHOPPINGSTEP2 = 68;

  private static final int LAYOUT_FRAGMENTTRIPINFO = 69;

  private static final int LAYOUT_FRAGMENTTRIPQUESTIONSP1 = 70;

  private static final int LAYOUT_FRAGMENTTRIPQUESTIONSP2 = 71;

  private static final int LAYOUT_FRAGMENTTRIPQUSETIONS = 72;

  private static final int LAYOUT_FRAGMENTVIEWPAGERCARD = 73;

  private static final int LAYOUT_FRAGMENTWEBSITES = 74;

  /**
   * Internal id 75 gives (75 - 1) / 50 = 1, so this layout is built in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTWISHLIST = 75;

  private static final int LAYOUT_INCLUDERECYCLERFILTER = 76;

  private static final int LAYOUT_ITEMDEAL = 77;

  private static final int LAYOUT_ITEMDEALTIMELINE = 78;

  private static final int LAYOUT_ITEMDIALOGTRIP = 79;

  private static final int LAYOUT_ITEMINBOX = 80;

  private static final int LAYOUT_ITEMLISTEMPTYVIEW = 81;

  private static final int LAYOUT_ITEMMATCHINGSHIPMENT = 82;

  private static final int LAYOUT_ITEMMATCHINGTRIP = 83;

  private static final int LAYOUT_ITEMMESSAGEBOT = 84;

  private static final int LAYOUT_ITEMMESSAGEBOTIMAGE = 85;

  private static final int LAYOUT_ITEMMESSAGEME = 86;

  private static final int LAYOUT_ITEMMESSAGEMEIMAGE = 87;

  private static final int LAYOUT_ITEMMESSAGEOTHER = 88;

  private static final int LAYOUT_ITEMMESSAGEOTHERIMAGE = 89;

  private static final int LAYOUT_ITEMMESSAGESUPPORT = 90;

  private static final int LAYOUT_ITEMMESSAGESUPPORTIMAGE = 91;

  private static final int LAYOUT_ITEMMORE = 92;

  private static final int LAYOUT_ITEMMYSHIPMENT = 93;

  private static final int LAYOUT_ITEMMYTRIP = 94;

  private static final int LAYOUT_ITEMPHOTO = 95;

  private static final int LAYOUT_ITEMREVIEW = 96;

  private static final int LAYOUT_ITEMSHIPMENTDIALOG = 97;

  private static final int LAYOUT_ITEMSHIPMENTEMPTY = 98;

  private static final int LAYOUT_ITEMSHIPMENTITEM = 99;

  /**
   * The last id of the second block: (100 - 1) / 50 = 1. Internal id 101, the next constant, gives
   * 100 / 50 = 2 and starts internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMSHIPMENTPHOTO = 100;

  private static final int LAYOUT_ITEMSHOPPINGITEM = 101;

  private static final int LAYOUT_ITEMSHOPPINGITEMFOOTER = 102;

  private static final int LAYOUT_ITEMTEXTBGGRAYROUNDED = 103;

  private static final int LAYOUT_ITEMTRIPMATCHESSEPARATOR = 104;

  private static final int LAYOUT_ITEMTRIPQUESTIONAREAITEM2 = 105;

  private static final int LAYOUT_ITEMTRIPQUESTIONSAREA = 106;

  private static final int LAYOUT_ITEMWEBSITE = 107;

  private static final int LAYOUT_ITEMWISHLIST = 108;

  private static final int LAYOUT_ITEMWISHLISTEMPTY = 109;

  private static final int LAYOUT_LAYOUTPAYOUTEGYPT = 110;

  private static final int LAYOUT_LAYOUTPAYOUTOTHER = 111;

  private static final int LAYOUT_LAYOUTPAYOUTPAYPAL = 112;

  private static final int LAYOUT_LAYOUTPAYOUTUSA = 113;

  private static final int LAYOUT_LISTITEMTRAVELSTART = 114;

  private static final int LAYOUT_SHEETBOOKTICKET = 115;

  private static final int LAYOUT_SHIPMENTITEMIMAGE = 116;

  private static final int LAYOUT_VIEWHOLDERFILTER = 117;

  /**
   * The highest internal id: (118 - 1) / 50 = 2. The capacity of 118 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys matches this count. An id above 150
   * would give block 3, which the switch in getDataBinder has no case for, so that layout would
   * get null.
   */
  private static final int LAYOUT_VIEWHOLDERSHEETFILTER = 118;

  /**
   * Keyed by R.layout resource id, with the internal id as the value. Resource ids are large,
   * scattered ints, so this table folds them into the dense 1 to 118 range that the switch
   * statements use. The static block below fills it once when the class initializes; after that
   * the code only calls get on it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(118);

  static {
    // Each put pairs a layout resource with its internal id. If a layout is left out here,
    // getDataBinder returns null for it even though a switch case exists. A second put with the
    // same resource id would replace the first one's internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_number, LAYOUT_ACTIVITYADDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_personal, LAYOUT_ACTIVITYADDPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_trip, LAYOUT_ACTIVITYADDTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_trip_booking, LAYOUT_ACTIVITYADDTRIPBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_reward, LAYOUT_ACTIVITYCHANGEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nav_host_onboarding, LAYOUT_ACTIVITYNAVHOSTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payout, LAYOUT_ACTIVITYPAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payout_detail, LAYOUT_ACTIVITYPAYOUTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_shopper, LAYOUT_ACTIVITYRATESHOPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_traveller, LAYOUT_ACTIVITYRATETRAVELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // SparseIntArray keeps its keys sorted whatever the put order, so listing entries in constant
    // order only keeps the table easy to check against the constants. It has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_number, LAYOUT_ACTIVITYVERIFYNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_scrape, LAYOUT_ACTIVITYWEBVIEWSCRAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_shipment, LAYOUT_DIALOGCHOOSESHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_trip, LAYOUT_DIALOGCHOOSETRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_send_request, LAYOUT_FRAGSENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_sheet_recycler, LAYOUT_FRAGSHEETRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_sheet_reject_deal, LAYOUT_FRAGSHEETREJECTDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_trip, LAYOUT_FRAGTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_shipment, LAYOUT_FRAGMENTADDSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_shopping_item, LAYOUT_FRAGMENTADDSHOPPINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brd_guide, LAYOUT_FRAGMENTBRDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brd_options, LAYOUT_FRAGMENTBRDOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brd_shopper_decide, LAYOUT_FRAGMENTBRDSHOPPERDECIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brd_traveler_decide, LAYOUT_FRAGMENTBRDTRAVELERDECIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_terms, LAYOUT_FRAGMENTCARDTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carousel_item, LAYOUT_FRAGMENTCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_covid19, LAYOUT_FRAGMENTCOVID19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deal, LAYOUT_FRAGMENTDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deal_info, LAYOUT_FRAGMENTDEALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deals_list, LAYOUT_FRAGMENTDEALSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_tab, LAYOUT_FRAGMENTINBOXTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matching_shipments, LAYOUT_FRAGMENTMATCHINGSHIPMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matching_trips, LAYOUT_FRAGMENTMATCHINGTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_shipments, LAYOUT_FRAGMENTMYSHIPMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_trips, LAYOUT_FRAGMENTMYTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_info, LAYOUT_FRAGMENTPAYMENTINFO);
    // From this entry, internal ids 51 onward are sent to internalGetViewDataBinding1 rather than
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_step1, LAYOUT_FRAGMENTPERSONALSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_step2, LAYOUT_FRAGMENTPERSONALSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promo, LAYOUT_FRAGMENTPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sheet_add_credit, LAYOUT_FRAGMENTSHEETADDCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sheet_filter, LAYOUT_FRAGMENTSHEETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sheet_message, LAYOUT_FRAGMENTSHEETMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sheet_scrape_options, LAYOUT_FRAGMENTSHEETSCRAPEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sheet_shipment_options, LAYOUT_FRAGMENTSHEETSHIPMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sheet_upload_passport, LAYOUT_FRAGMENTSHEETUPLOADPASSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sheet_welcome, LAYOUT_FRAGMENTSHEETWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipment, LAYOUT_FRAGMENTSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipment_info, LAYOUT_FRAGMENTSHIPMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipment_questions, LAYOUT_FRAGMENTSHIPMENTQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_step1, LAYOUT_FRAGMENTSHOPPINGSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_step2, LAYOUT_FRAGMENTSHOPPINGSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_info, LAYOUT_FRAGMENTTRIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_questions_p1, LAYOUT_FRAGMENTTRIPQUESTIONSP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_questions_p2, LAYOUT_FRAGMENTTRIPQUESTIONSP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_qusetions, LAYOUT_FRAGMENTTRIPQUSETIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_pager_card, LAYOUT_FRAGMENTVIEWPAGERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_websites, LAYOUT_FRAGMENTWEBSITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wish_list, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recycler_filter, LAYOUT_INCLUDERECYCLERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal, LAYOUT_ITEMDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_timeline, LAYOUT_ITEMDEALTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_trip, LAYOUT_ITEMDIALOGTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbox, LAYOUT_ITEMINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_empty_view, LAYOUT_ITEMLISTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matching_shipment, LAYOUT_ITEMMATCHINGSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matching_trip, LAYOUT_ITEMMATCHINGTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_bot, LAYOUT_ITEMMESSAGEBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_bot_image, LAYOUT_ITEMMESSAGEBOTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_me, LAYOUT_ITEMMESSAGEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_me_image, LAYOUT_ITEMMESSAGEMEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_other, LAYOUT_ITEMMESSAGEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_other_image, LAYOUT_ITEMMESSAGEOTHERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_support, LAYOUT_ITEMMESSAGESUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_support_image, LAYOUT_ITEMMESSAGESUPPORTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more, LAYOUT_ITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_shipment, LAYOUT_ITEMMYSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_trip, LAYOUT_ITEMMYTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review, LAYOUT_ITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipment_dialog, LAYOUT_ITEMSHIPMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipment_empty, LAYOUT_ITEMSHIPMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipment_item, LAYOUT_ITEMSHIPMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipment_photo, LAYOUT_ITEMSHIPMENTPHOTO);
    // From this entry, internal ids 101 to 118 are sent to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_item, LAYOUT_ITEMSHOPPINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_item_footer, LAYOUT_ITEMSHOPPINGITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_bg_gray_rounded, LAYOUT_ITEMTEXTBGGRAYROUNDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_matches_separator, LAYOUT_ITEMTRIPMATCHESSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_question_area_item2, LAYOUT_ITEMTRIPQUESTIONAREAITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_questions_area, LAYOUT_ITEMTRIPQUESTIONSAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_website, LAYOUT_ITEMWEBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wish_list, LAYOUT_ITEMWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wish_list_empty, LAYOUT_ITEMWISHLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payout_egypt, LAYOUT_LAYOUTPAYOUTEGYPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payout_other, LAYOUT_LAYOUTPAYOUTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payout_paypal, LAYOUT_LAYOUTPAYOUTPAYPAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payout_usa, LAYOUT_LAYOUTPAYOUTUSA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_travelstart, LAYOUT_LISTITEMTRAVELSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_book_ticket, LAYOUT_SHEETBOOKTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shipment_item_image, LAYOUT_SHIPMENTITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_filter, LAYOUT_VIEWHOLDERFILTER);
    // The last of the 118 puts, which matches the capacity passed to the constructor above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_sheet_filter, LAYOUT_VIEWHOLDERSHEETFILTER);
  }

  /**
   * Builds the binding for internal ids 1 to 50. getDataBinder has already checked that tag is not
   * null and that the id falls in this block. For each id, the tag must equal that layout's
   * "layout/<name>_0" string. equals is called on the string literal, so a tag of any other type
   * fails the match instead of throwing ClassCastException. A mismatch throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the dense internal id, not the resource id. Passing an R.layout value here
    // would match no case and fall through to return null.
    switch(internalId) {
      // Example: internal id 1 with tag "layout/activity_add_number_0" returns a new
      // ActivityAddNumberBindingImpl. The same id with any other tag throws.
      case  LAYOUT_ACTIVITYADDNUMBER: {
        if ("layout/activity_add_number_0".equals(tag)) {
          // component and view are passed straight to the binding's constructor. The binding is
          // created around the view it is given, and a new binding object is made on each call.
          return new ActivityAddNumberBindingImpl(component, view);
        }
        // Reached when the root view has a tag, but not this layout's tag. An example is a view
        // inflated from another layout passed in with this layout's id. String concatenation
        // prints the tag through its toString.
        throw new IllegalArgumentException("The tag for activity_add_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPERSONAL: {
        if ("layout/activity_add_personal_0".equals(tag)) {
          return new ActivityAddPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTRIP: {
        if ("layout/activity_add_trip_0".equals(tag)) {
          return new ActivityAddTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTRIPBOOKING: {
        if ("layout/activity_add_trip_booking_0".equals(tag)) {
          return new ActivityAddTripBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_trip_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEREWARD: {
        if ("layout/activity_change_reward_0".equals(tag)) {
          return new ActivityChangeRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      // Traced example: getDataBinder(component, view, R.layout.activity_home) looks up internal
      // id 8, computes (8 - 1) / 50 = 0 and arrives here. A tag of "layout/activity_home_0" builds
      // ActivityHomeBindingImpl; "layout/activity_login_0" throws naming activity_home.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      // Id 9 has its own tag and class. A login root view passed in with the activity_home id is
      // rejected by the case above rather than bound here.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAVHOSTONBOARDING: {
        if ("layout/activity_nav_host_onboarding_0".equals(tag)) {
          return new ActivityNavHostOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nav_host_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      // activity_payout and activity_payout_detail are separate layouts with ids 12 and 13. Each
      // accepts only its own tag.
      case  LAYOUT_ACTIVITYPAYOUT: {
        if ("layout/activity_payout_0".equals(tag)) {
          return new ActivityPayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYOUTDETAIL: {
        if ("layout/activity_payout_detail_0".equals(tag)) {
          return new ActivityPayoutDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payout_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATESHOPPER: {
        if ("layout/activity_rate_shopper_0".equals(tag)) {
          return new ActivityRateShopperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_shopper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATETRAVELLER: {
        if ("layout/activity_rate_traveller_0".equals(tag)) {
          return new ActivityRateTravellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_traveller is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYNUMBER: {
        if ("layout/activity_verify_number_0".equals(tag)) {
          return new ActivityVerifyNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_number is invalid. Received: " + tag);
      }
      // The name activity_web_view is a prefix of activity_web_view_scrape, but the two tags
      // differ after that point. equals compares the whole string, so each tag reaches only its
      // own case.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWSCRAPE: {
        if ("layout/activity_web_view_scrape_0".equals(tag)) {
          return new ActivityWebViewScrapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view_scrape is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // The two dialog layouts, ids 23 and 24, follow the same pattern. A shipment dialog view
      // passed with the trip dialog id throws there.
      case  LAYOUT_DIALOGCHOOSESHIPMENT: {
        if ("layout/dialog_choose_shipment_0".equals(tag)) {
          return new DialogChooseShipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_shipment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSETRIP: {
        if ("layout/dialog_choose_trip_0".equals(tag)) {
          return new DialogChooseTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSENDREQUEST: {
        if ("layout/frag_send_request_0".equals(tag)) {
          return new FragSendRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_send_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSHEETRECYCLER: {
        if ("layout/frag_sheet_recycler_0".equals(tag)) {
          return new FragSheetRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_sheet_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSHEETREJECTDEAL: {
        if ("layout/frag_sheet_reject_deal_0".equals(tag)) {
          return new FragSheetRejectDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_sheet_reject_deal is invalid. Received: " + tag);
      }
      // frag_trip (28) and fragment_trip_info (69) are different layouts in different blocks.
      // Their tags differ, so neither binding class is built for the other's view.
      case  LAYOUT_FRAGTRIP: {
        if ("layout/frag_trip_0".equals(tag)) {
          return new FragTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDSHIPMENT: {
        if ("layout/fragment_add_shipment_0".equals(tag)) {
          return new FragmentAddShipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_shipment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDSHOPPINGITEM: {
        if ("layout/fragment_add_shopping_item_0".equals(tag)) {
          return new FragmentAddShoppingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_shopping_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRDGUIDE: {
        if ("layout/fragment_brd_guide_0".equals(tag)) {
          return new FragmentBrdGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brd_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRDOPTIONS: {
        if ("layout/fragment_brd_options_0".equals(tag)) {
          return new FragmentBrdOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brd_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRDSHOPPERDECIDE: {
        if ("layout/fragment_brd_shopper_decide_0".equals(tag)) {
          return new FragmentBrdShopperDecideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brd_shopper_decide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRDTRAVELERDECIDE: {
        if ("layout/fragment_brd_traveler_decide_0".equals(tag)) {
          return new FragmentBrdTravelerDecideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brd_traveler_decide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDTERMS: {
        if ("layout/fragment_card_terms_0".equals(tag)) {
          return new FragmentCardTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAROUSELITEM: {
        if ("layout/fragment_carousel_item_0".equals(tag)) {
          return new FragmentCarouselItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carousel_item is invalid. Received: " + tag);
      }
      // Internal id 38, block 0. A null tag never reaches here, because getDataBinder throws
      // before dispatching.
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOVID19: {
        if ("layout/fragment_covid19_0".equals(tag)) {
          return new FragmentCovid19BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_covid19 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEAL: {
        if ("layout/fragment_deal_0".equals(tag)) {
          return new FragmentDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEALINFO: {
        if ("layout/fragment_deal_info_0".equals(tag)) {
          return new FragmentDealInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEALSLIST: {
        if ("layout/fragment_deals_list_0".equals(tag)) {
          return new FragmentDealsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deals_list is invalid. Received: " + tag);
      }
      // fragment_inbox (43) and fragment_inbox_tab (44) each need their exact tag. An inbox root
      // view passed with the tab layout id throws at the tab case.
      case  LAYOUT_FRAGMENTINBOX: {
        if ("layout/fragment_inbox_0".equals(tag)) {
          return new FragmentInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOXTAB: {
        if ("layout/fragment_inbox_tab_0".equals(tag)) {
          return new FragmentInboxTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHINGSHIPMENTS: {
        if ("layout/fragment_matching_shipments_0".equals(tag)) {
          return new FragmentMatchingShipmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matching_shipments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHINGTRIPS: {
        if ("layout/fragment_matching_trips_0".equals(tag)) {
          return new FragmentMatchingTripsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matching_trips is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSHIPMENTS: {
        if ("layout/fragment_my_shipments_0".equals(tag)) {
          return new FragmentMyShipmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_shipments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTRIPS: {
        if ("layout/fragment_my_trips_0".equals(tag)) {
          return new FragmentMyTripsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_trips is invalid. Received: " + tag);
      }
      // The last case of this method. Ids from 51 on never reach this switch, because
      // getDataBinder sends them to internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTPAYMENTINFO: {
        if ("layout/fragment_payment_info_0".equals(tag)) {
          return new FragmentPaymentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId that no case above handles. Since every id from 1 to 50 has a
    // case, the dispatch in getDataBinder does not land here. The null is what getDataBinder would
    // then return.
    return null;
  }

  /**
   * Same scheme for internal ids 51 to 100, from fragment_personal_step1 to item_shipment_photo.
   * Example: internal id 75, fragment_wish_list, gives (75 - 1) / 50 = 1 and is handled here. The
   * tag check and the exception text follow the same pattern as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The first case of this block, internal id 51. The tag expected here has the layout's own
      // _step1 followed by the "_0" suffix every tag in this file carries.
      case  LAYOUT_FRAGMENTPERSONALSTEP1: {
        if ("layout/fragment_personal_step1_0".equals(tag)) {
          return new FragmentPersonalStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_step1 is invalid. Received: " + tag);
      }
      // The step1 and step2 layouts differ only in one digit of the name, but their tags are
      // distinct strings. A step1 view passed with the step2 id throws here.
      case  LAYOUT_FRAGMENTPERSONALSTEP2: {
        if ("layout/fragment_personal_step2_0".equals(tag)) {
          return new FragmentPersonalStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMO: {
        if ("layout/fragment_promo_0".equals(tag)) {
          return new FragmentPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORT: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new FragmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // The bottom-sheet layouts from 57 to 63 each have their own binding class. None of them
      // shares a tag, so a sheet root view is accepted only under its own layout id.
      case  LAYOUT_FRAGMENTSHEETADDCREDIT: {
        if ("layout/fragment_sheet_add_credit_0".equals(tag)) {
          return new FragmentSheetAddCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sheet_add_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHEETFILTER: {
        if ("layout/fragment_sheet_filter_0".equals(tag)) {
          return new FragmentSheetFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sheet_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHEETMESSAGE: {
        if ("layout/fragment_sheet_message_0".equals(tag)) {
          return new FragmentSheetMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sheet_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHEETSCRAPEOPTIONS: {
        if ("layout/fragment_sheet_scrape_options_0".equals(tag)) {
          return new FragmentSheetScrapeOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sheet_scrape_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHEETSHIPMENTOPTIONS: {
        if ("layout/fragment_sheet_shipment_options_0".equals(tag)) {
          return new FragmentSheetShipmentOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sheet_shipment_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHEETUPLOADPASSPORT: {
        if ("layout/fragment_sheet_upload_passport_0".equals(tag)) {
          return new FragmentSheetUploadPassportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sheet_upload_passport is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHEETWELCOME: {
        if ("layout/fragment_sheet_welcome_0".equals(tag)) {
          return new FragmentSheetWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sheet_welcome is invalid. Received: " + tag);
      }
      // fragment_shipment, fragment_shipment_info and fragment_shipment_questions (64 to 66) are
      // three separate cases. The longer names are not matched by the shorter tag, because equals
      // compares whole strings.
      case  LAYOUT_FRAGMENTSHIPMENT: {
        if ("layout/fragment_shipment_0".equals(tag)) {
          return new FragmentShipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHIPMENTINFO: {
        if ("layout/fragment_shipment_info_0".equals(tag)) {
          return new FragmentShipmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHIPMENTQUESTIONS: {
        if ("layout/fragment_shipment_questions_0".equals(tag)) {
          return new FragmentShipmentQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipment_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPINGSTEP1: {
        if ("layout/fragment_shopping_step1_0".equals(tag)) {
          return new FragmentShoppingStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPINGSTEP2: {
        if ("layout/fragment_shopping_step2_0".equals(tag)) {
          return new FragmentShoppingStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPINFO: {
        if ("layout/fragment_trip_info_0".equals(tag)) {
          return new FragmentTripInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_info is invalid. Received: " + tag);
      }
      // The three trip question layouts (70, 71, 72) are distinct. Each binding is built only from
      // its own tag string, spelled exactly as the layout name appears in that string.
      case  LAYOUT_FRAGMENTTRIPQUESTIONSP1: {
        if ("layout/fragment_trip_questions_p1_0".equals(tag)) {
          return new FragmentTripQuestionsP1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_questions_p1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPQUESTIONSP2: {
        if ("layout/fragment_trip_questions_p2_0".equals(tag)) {
          return new FragmentTripQuestionsP2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_questions_p2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPQUSETIONS: {
        if ("layout/fragment_trip_qusetions_0".equals(tag)) {
          return new FragmentTripQusetionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_qusetions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPAGERCARD: {
        if ("layout/fragment_view_pager_card_0".equals(tag)) {
          return new FragmentViewPagerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_pager_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBSITES: {
        if ("layout/fragment_websites_0".equals(tag)) {
          return new FragmentWebsitesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_websites is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLIST: {
        if ("layout/fragment_wish_list_0".equals(tag)) {
          return new FragmentWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wish_list is invalid. Received: " + tag);
      }
      // Internal id 76. The include layout goes through the same tag check as a top-level layout,
      // so its root view needs its own "layout/include_recycler_filter_0" tag.
      case  LAYOUT_INCLUDERECYCLERFILTER: {
        if ("layout/include_recycler_filter_0".equals(tag)) {
          return new IncludeRecyclerFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_recycler_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEAL: {
        if ("layout/item_deal_0".equals(tag)) {
          return new ItemDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEALTIMELINE: {
        if ("layout/item_deal_timeline_0".equals(tag)) {
          return new ItemDealTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deal_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGTRIP: {
        if ("layout/item_dialog_trip_0".equals(tag)) {
          return new ItemDialogTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINBOX: {
        if ("layout/item_inbox_0".equals(tag)) {
          return new ItemInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTEMPTYVIEW: {
        if ("layout/item_list_empty_view_0".equals(tag)) {
          return new ItemListEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHINGSHIPMENT: {
        if ("layout/item_matching_shipment_0".equals(tag)) {
          return new ItemMatchingShipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matching_shipment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHINGTRIP: {
        if ("layout/item_matching_trip_0".equals(tag)) {
          return new ItemMatchingTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matching_trip is invalid. Received: " + tag);
      }
      // Each message layout has a text form and an image form as separate layouts, ids 84 to 91. A
      // view inflated from item_message_bot_image and passed with item_message_bot's id throws
      // here, because the tags differ.
      case  LAYOUT_ITEMMESSAGEBOT: {
        if ("layout/item_message_bot_0".equals(tag)) {
          return new ItemMessageBotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_bot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEBOTIMAGE: {
        if ("layout/item_message_bot_image_0".equals(tag)) {
          return new ItemMessageBotImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_bot_image is invalid. Received: " + tag);
      }
      // Ids 86 and 87 pair up like the bot layouts above. The image variant keeps its own
      // BindingImpl class.
      case  LAYOUT_ITEMMESSAGEME: {
        if ("layout/item_message_me_0".equals(tag)) {
          return new ItemMessageMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEMEIMAGE: {
        if ("layout/item_message_me_image_0".equals(tag)) {
          return new ItemMessageMeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_me_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEOTHER: {
        if ("layout/item_message_other_0".equals(tag)) {
          return new ItemMessageOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEOTHERIMAGE: {
        if ("layout/item_message_other_image_0".equals(tag)) {
          return new ItemMessageOtherImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_other_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESUPPORT: {
        if ("layout/item_message_support_0".equals(tag)) {
          return new ItemMessageSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESUPPORTIMAGE: {
        if ("layout/item_message_support_image_0".equals(tag)) {
          return new ItemMessageSupportImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_support_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMORE: {
        if ("layout/item_more_0".equals(tag)) {
          return new ItemMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYSHIPMENT: {
        if ("layout/item_my_shipment_0".equals(tag)) {
          return new ItemMyShipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_shipment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYTRIP: {
        if ("layout/item_my_trip_0".equals(tag)) {
          return new ItemMyTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTO: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEW: {
        if ("layout/item_review_0".equals(tag)) {
          return new ItemReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
      }
      // item_shipment_dialog, item_shipment_empty, item_shipment_item and item_shipment_photo (97
      // to 100) share a name prefix. Each is still matched on its full tag.
      case  LAYOUT_ITEMSHIPMENTDIALOG: {
        if ("layout/item_shipment_dialog_0".equals(tag)) {
          return new ItemShipmentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shipment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIPMENTEMPTY: {
        if ("layout/item_shipment_empty_0".equals(tag)) {
          return new ItemShipmentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shipment_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIPMENTITEM: {
        if ("layout/item_shipment_item_0".equals(tag)) {
          return new ItemShipmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shipment_item is invalid. Received: " + tag);
      }
      // The last case of this method, internal id 100. Id 101 and above go to
      // internalGetViewDataBinding2.
      case  LAYOUT_ITEMSHIPMENTPHOTO: {
        if ("layout/item_shipment_photo_0".equals(tag)) {
          return new ItemShipmentPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shipment_photo is invalid. Received: " + tag);
      }
    }
    // Like the other switch methods, this is reached only for an id with no case here.
    // getDataBinder does not send such ids to this method.
    return null;
  }

  /**
   * Handles internal ids 101 to 118, the remaining 18 layouts. Example: internal id 110 gives (110
   * - 1) / 50 = 2, so getDataBinder sends it here, and a "layout/layout_payout_egypt_0" tag builds
   * LayoutPayoutEgyptBindingImpl.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMSHOPPINGITEM: {
        if ("layout/item_shopping_item_0".equals(tag)) {
          return new ItemShoppingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_item is invalid. Received: " + tag);
      }
      // item_shopping_item (101) and its footer layout (102) are separate resources with separate
      // tags and classes.
      case  LAYOUT_ITEMSHOPPINGITEMFOOTER: {
        if ("layout/item_shopping_item_footer_0".equals(tag)) {
          return new ItemShoppingItemFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_item_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTBGGRAYROUNDED: {
        if ("layout/item_text_bg_gray_rounded_0".equals(tag)) {
          return new ItemTextBgGrayRoundedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_bg_gray_rounded is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPMATCHESSEPARATOR: {
        if ("layout/item_trip_matches_separator_0".equals(tag)) {
          return new ItemTripMatchesSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_matches_separator is invalid. Received: " + tag);
      }
      // ids 105 and 106 have similar names but different tags. Only an exact string match selects
      // each case.
      case  LAYOUT_ITEMTRIPQUESTIONAREAITEM2: {
        if ("layout/item_trip_question_area_item2_0".equals(tag)) {
          return new ItemTripQuestionAreaItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_question_area_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPQUESTIONSAREA: {
        if ("layout/item_trip_questions_area_0".equals(tag)) {
          return new ItemTripQuestionsAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_questions_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEBSITE: {
        if ("layout/item_website_0".equals(tag)) {
          return new ItemWebsiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_website is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWISHLIST: {
        if ("layout/item_wish_list_0".equals(tag)) {
          return new ItemWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWISHLISTEMPTY: {
        if ("layout/item_wish_list_empty_0".equals(tag)) {
          return new ItemWishListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wish_list_empty is invalid. Received: " + tag);
      }
      // The four payout layouts, ids 110 to 113, are separate resources. Each has its own tag and
      // its own binding class, and a root view from one is rejected under another's id.
      case  LAYOUT_LAYOUTPAYOUTEGYPT: {
        if ("layout/layout_payout_egypt_0".equals(tag)) {
          return new LayoutPayoutEgyptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payout_egypt is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYOUTOTHER: {
        if ("layout/layout_payout_other_0".equals(tag)) {
          return new LayoutPayoutOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payout_other is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYOUTPAYPAL: {
        if ("layout/layout_payout_paypal_0".equals(tag)) {
          return new LayoutPayoutPaypalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payout_paypal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYOUTUSA: {
        if ("layout/layout_payout_usa_0".equals(tag)) {
          return new LayoutPayoutUsaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payout_usa is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRAVELSTART: {
        if ("layout/list_item_travelstart_0".equals(tag)) {
          return new ListItemTravelstartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_travelstart is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETBOOKTICKET: {
        if ("layout/sheet_book_ticket_0".equals(tag)) {
          return new SheetBookTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_book_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIPMENTITEMIMAGE: {
        if ("layout/shipment_item_image_0".equals(tag)) {
          return new ShipmentItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shipment_item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFILTER: {
        if ("layout/viewholder_filter_0".equals(tag)) {
          return new ViewholderFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_filter is invalid. Received: " + tag);
      }
      // The last case and the highest internal id, 118. Any layout added after it would need both
      // a new constant and a case in the right block.
      case  LAYOUT_VIEWHOLDERSHEETFILTER: {
        if ("layout/viewholder_sheet_filter_0".equals(tag)) {
          return new ViewholderSheetFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_sheet_filter is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this method. getDataBinder passes only 101 to 118
    // here, and each of those has a case.
    return null;
  }

  /**
   * Single-root entry point. It resolves the internal id, requires a non-null tag on the view, and
   * picks the switch method for the id's block of 50. It returns null when the layout id is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException for a missing tag and
   * IllegalArgumentException from the switch for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that the static block never put in, such as a
    // layout this mapper does not list. A result of 0 fails the check below, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper. Views of unrelated
      // layouts are therefore never required to carry one here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag throws a plain RuntimeException, not the IllegalArgumentException the switch
        // methods use for a wrong tag. Callers that catch one type do not catch the other.
        throw new RuntimeException("view must have a tag");
      }
      // each lookup method handles a block of 50 internal ids
      switch((localizedLayoutId-1)/50) {
        // Internal ids 1 to 50 give (id - 1) / 50 = 0. Subtracting 1 first keeps id 50 in this
        // block; plain id / 50 would move it to block 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Internal ids 51 to 100 give 1. For example, (100 - 1) / 50 = 1, while 101 gives 2.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Internal ids 101 to 118 give 2. No case exists for 3 or higher, so ids above 150 would
        // drop to the null below.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, or for a block number with no case above.
    return null;
  }

  /**
   * Multi-view entry point for a layout whose root is given as an array of views. It returns null
   * for a null or empty array and for a layout id this mapper does not list. For a listed id it
   * reads only views[0]'s tag, and it throws if that tag is null. When the tag is present it still
   * returns null, because no switch method is called from here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come first, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The tags of views[1] onward are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check. Given a tag such as "layout/item_deal_0", it returns
   * R.layout.item_deal. A null tag or a tag not in the table gives 0, the same "not found" value
   * that a missing SparseIntArray key gives. The first call triggers InnerLayoutIdLookup's static
   * initializer, which puts all 118 entries before the get runs.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // tmpVal stays boxed so that a missing key can be checked as null before unboxing. Returning
    // the Integer straight into the int return type would throw NullPointerException on a miss.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric property id, for example 14 gives "user" and 8 gives
   * "payoutInfo". SparseArray.get returns null for an id outside 0 to 16, and that null is passed
   * on unchanged. The first call builds InnerBrLookup's table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns this mapper's dependencies. Here that is one mapper from the data binding library's
   * baseAdapters package, so the runtime can also look up layouts that this class does not list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper and a new list are created on each call. Changes a caller makes to the returned
    // list do not affect later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its static block runs only when sKeys is first read, which is on the
   * first convertBrIdToString call. The JVM runs a class's static initializer once, even when
   * several threads make that first call together.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 for the keys 0 to 16.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Keys run from 0 to 16 without gaps. The names after "_all" are in alphabetical order, so
      // each id's name can be checked by its position, for example 10 is "shipment" and 11 is
      // "shipmentItem".
      sKeys.put(0, "_all");
      sKeys.put(1, "cost");
      sKeys.put(2, "date");
      sKeys.put(3, "deal");
      sKeys.put(4, "discount");
      sKeys.put(5, "fees");
      sKeys.put(6, "passport");
      sKeys.put(7, "payment");
      sKeys.put(8, "payoutInfo");
      sKeys.put(9, "settings");
      sKeys.put(10, "shipment");
      sKeys.put(11, "shipmentItem");
      sKeys.put(12, "total");
      sKeys.put(13, "trip");
      sKeys.put(14, "user");
      sKeys.put(15, "userName");
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * Like InnerBrLookup, this table is built lazily, on the first getLayoutId call with a non-null
   * tag. A null tag returns before sKeys is read, so that call does not trigger the initializer.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 118 matches the number of tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(118);

    static {
      // Keys are the same tag strings that the switch methods compare against. Values are the same
      // resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. A tag therefore maps here to the
      // resource id that getDataBinder then turns into an internal id. Changing a tag string here
      // without changing its switch case, or the reverse, breaks that round trip for that layout.
      sKeys.put("layout/activity_add_number_0", R.layout.activity_add_number);
      sKeys.put("layout/activity_add_personal_0", R.layout.activity_add_personal);
      sKeys.put("layout/activity_add_trip_0", R.layout.activity_add_trip);
      sKeys.put("layout/activity_add_trip_booking_0", R.layout.activity_add_trip_booking);
      sKeys.put("layout/activity_change_reward_0", R.layout.activity_change_reward);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_nav_host_onboarding_0", R.layout.activity_nav_host_onboarding);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_payout_0", R.layout.activity_payout);
      sKeys.put("layout/activity_payout_detail_0", R.layout.activity_payout_detail);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_rate_shopper_0", R.layout.activity_rate_shopper);
      sKeys.put("layout/activity_rate_traveller_0", R.layout.activity_rate_traveller);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_verify_number_0", R.layout.activity_verify_number);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_web_view_scrape_0", R.layout.activity_web_view_scrape);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/dialog_choose_shipment_0", R.layout.dialog_choose_shipment);
      sKeys.put("layout/dialog_choose_trip_0", R.layout.dialog_choose_trip);
      sKeys.put("layout/frag_send_request_0", R.layout.frag_send_request);
      sKeys.put("layout/frag_sheet_recycler_0", R.layout.frag_sheet_recycler);
      sKeys.put("layout/frag_sheet_reject_deal_0", R.layout.frag_sheet_reject_deal);
      sKeys.put("layout/frag_trip_0", R.layout.frag_trip);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_add_shipment_0", R.layout.fragment_add_shipment);
      sKeys.put("layout/fragment_add_shopping_item_0", R.layout.fragment_add_shopping_item);
      sKeys.put("layout/fragment_brd_guide_0", R.layout.fragment_brd_guide);
      sKeys.put("layout/fragment_brd_options_0", R.layout.fragment_brd_options);
      sKeys.put("layout/fragment_brd_shopper_decide_0", R.layout.fragment_brd_shopper_decide);
      sKeys.put("layout/fragment_brd_traveler_decide_0", R.layout.fragment_brd_traveler_decide);
      sKeys.put("layout/fragment_card_terms_0", R.layout.fragment_card_terms);
      sKeys.put("layout/fragment_carousel_item_0", R.layout.fragment_carousel_item);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_covid19_0", R.layout.fragment_covid19);
      sKeys.put("layout/fragment_deal_0", R.layout.fragment_deal);
      sKeys.put("layout/fragment_deal_info_0", R.layout.fragment_deal_info);
      sKeys.put("layout/fragment_deals_list_0", R.layout.fragment_deals_list);
      sKeys.put("layout/fragment_inbox_0", R.layout.fragment_inbox);
      sKeys.put("layout/fragment_inbox_tab_0", R.layout.fragment_inbox_tab);
      sKeys.put("layout/fragment_matching_shipments_0", R.layout.fragment_matching_shipments);
      sKeys.put("layout/fragment_matching_trips_0", R.layout.fragment_matching_trips);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_my_shipments_0", R.layout.fragment_my_shipments);
      sKeys.put("layout/fragment_my_trips_0", R.layout.fragment_my_trips);
      sKeys.put("layout/fragment_payment_info_0", R.layout.fragment_payment_info);
      // From this entry on, the tags belong to layouts whose internal ids are 51 and above. The
      // HashMap itself has no order, so position in this list does not matter for lookups.
      sKeys.put("layout/fragment_personal_step1_0", R.layout.fragment_personal_step1);
      sKeys.put("layout/fragment_personal_step2_0", R.layout.fragment_personal_step2);
      sKeys.put("layout/fragment_promo_0", R.layout.fragment_promo);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_sheet_add_credit_0", R.layout.fragment_sheet_add_credit);
      sKeys.put("layout/fragment_sheet_filter_0", R.layout.fragment_sheet_filter);
      sKeys.put("layout/fragment_sheet_message_0", R.layout.fragment_sheet_message);
      sKeys.put("layout/fragment_sheet_scrape_options_0", R.layout.fragment_sheet_scrape_options);
      sKeys.put("layout/fragment_sheet_shipment_options_0", R.layout.fragment_sheet_shipment_options);
      sKeys.put("layout/fragment_sheet_upload_passport_0", R.layout.fragment_sheet_upload_passport);
      sKeys.put("layout/fragment_sheet_welcome_0", R.layout.fragment_sheet_welcome);
      sKeys.put("layout/fragment_shipment_0", R.layout.fragment_shipment);
      sKeys.put("layout/fragment_shipment_info_0", R.layout.fragment_shipment_info);
      sKeys.put("layout/fragment_shipment_questions_0", R.layout.fragment_shipment_questions);
      sKeys.put("layout/fragment_shopping_step1_0", R.layout.fragment_shopping_step1);
      sKeys.put("layout/fragment_shopping_step2_0", R.layout.fragment_shopping_step2);
      sKeys.put("layout/fragment_trip_info_0", R.layout.fragment_trip_info);
      sKeys.put("layout/fragment_trip_questions_p1_0", R.layout.fragment_trip_questions_p1);
      sKeys.put("layout/fragment_trip_questions_p2_0", R.layout.fragment_trip_questions_p2);
      sKeys.put("layout/fragment_trip_qusetions_0", R.layout.fragment_trip_qusetions);
      sKeys.put("layout/fragment_view_pager_card_0", R.layout.fragment_view_pager_card);
      sKeys.put("layout/fragment_websites_0", R.layout.fragment_websites);
      sKeys.put("layout/fragment_wish_list_0", R.layout.fragment_wish_list);
      sKeys.put("layout/include_recycler_filter_0", R.layout.include_recycler_filter);
      sKeys.put("layout/item_deal_0", R.layout.item_deal);
      sKeys.put("layout/item_deal_timeline_0", R.layout.item_deal_timeline);
      sKeys.put("layout/item_dialog_trip_0", R.layout.item_dialog_trip);
      sKeys.put("layout/item_inbox_0", R.layout.item_inbox);
      sKeys.put("layout/item_list_empty_view_0", R.layout.item_list_empty_view);
      sKeys.put("layout/item_matching_shipment_0", R.layout.item_matching_shipment);
      sKeys.put("layout/item_matching_trip_0", R.layout.item_matching_trip);
      sKeys.put("layout/item_message_bot_0", R.layout.item_message_bot);
      sKeys.put("layout/item_message_bot_image_0", R.layout.item_message_bot_image);
      sKeys.put("layout/item_message_me_0", R.layout.item_message_me);
      sKeys.put("layout/item_message_me_image_0", R.layout.item_message_me_image);
      sKeys.put("layout/item_message_other_0", R.layout.item_message_other);
      sKeys.put("layout/item_message_other_image_0", R.layout.item_message_other_image);
      sKeys.put("layout/item_message_support_0", R.layout.item_message_support);
      sKeys.put("layout/item_message_support_image_0", R.layout.item_message_support_image);
      sKeys.put("layout/item_more_0", R.layout.item_more);
      sKeys.put("layout/item_my_shipment_0", R.layout.item_my_shipment);
      sKeys.put("layout/item_my_trip_0", R.layout.item_my_trip);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_review_0", R.layout.item_review);
      sKeys.put("layout/item_shipment_dialog_0", R.layout.item_shipment_dialog);
      sKeys.put("layout/item_shipment_empty_0", R.layout.item_shipment_empty);
      sKeys.put("layout/item_shipment_item_0", R.layout.item_shipment_item);
      sKeys.put("layout/item_shipment_photo_0", R.layout.item_shipment_photo);
      sKeys.put("layout/item_shopping_item_0", R.layout.item_shopping_item);
      sKeys.put("layout/item_shopping_item_footer_0", R.layout.item_shopping_item_footer);
      sKeys.put("layout/item_text_bg_gray_rounded_0", R.layout.item_text_bg_gray_rounded);
      sKeys.put("layout/item_trip_matches_separator_0", R.layout.item_trip_matches_separator);
      sKeys.put("layout/item_trip_question_area_item2_0", R.layout.item_trip_question_area_item2);
      sKeys.put("layout/item_trip_questions_area_0", R.layout.item_trip_questions_area);
      sKeys.put("layout/item_website_0", R.layout.item_website);
      sKeys.put("layout/item_wish_list_0", R.layout.item_wish_list);
      sKeys.put("layout/item_wish_list_empty_0", R.layout.item_wish_list_empty);
      // The four payout tags map to four distinct resource ids. getLayoutId never returns one
      // payout layout's id for another's tag.
      sKeys.put("layout/layout_payout_egypt_0", R.layout.layout_payout_egypt);
      sKeys.put("layout/layout_payout_other_0", R.layout.layout_payout_other);
      sKeys.put("layout/layout_payout_paypal_0", R.layout.layout_payout_paypal);
      sKeys.put("layout/layout_payout_usa_0", R.layout.layout_payout_usa);
      sKeys.put("layout/list_item_travelstart_0", R.layout.list_item_travelstart);
      sKeys.put("layout/sheet_book_ticket_0", R.layout.sheet_book_ticket);
      sKeys.put("layout/shipment_item_image_0", R.layout.shipment_item_image);
      sKeys.put("layout/viewholder_filter_0", R.layout.viewholder_filter);
      // The last of the 118 tags. A layout added to the mapper needs an entry here, an entry in
      // INTERNAL_LAYOUT_ID_LOOKUP, a constant and a switch case, or one of the lookups will miss
      // it.
      sKeys.put("layout/viewholder_sheet_filter_0", R.layout.viewholder_sheet_filter);
    }
  }
}
