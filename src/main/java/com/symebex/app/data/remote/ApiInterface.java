/*
 * Declares the backend's REST endpoints for Retrofit, which builds an implementation that turns
 * each method into one HTTP request. Methods returning Flowable emit the parsed response body once
 * and then complete. Methods returning Completable only signal success or an error. Most paged
 * lists take a full address through @Url instead of a fixed path, so the caller passes whatever
 * page URL it currently holds. Several paths are declared more than once with different body
 * types, so partial updates, payment providers and report kinds stay separate methods on one
 * endpoint.
 */
package com.symebex.app.data.remote;

import com.symebex.app.data.model.api.AccountRequest;
import com.symebex.app.data.model.api.AnalyticsData;
import com.symebex.app.data.model.api.ApiPagingResponse;
import com.symebex.app.data.model.api.AuthResponse;
import com.symebex.app.data.model.api.Category;
import com.symebex.app.data.model.api.ConfirmDeliveryRequest;
import com.symebex.app.data.model.api.Coupon;
import com.symebex.app.data.model.api.CreateNewDealRequest;
import com.symebex.app.data.model.api.CreditCardInfo;
import com.symebex.app.data.model.api.DealRejectReason;
import com.symebex.app.data.model.api.DealRejectRequest;
import com.symebex.app.data.model.api.Discount;
import com.symebex.app.data.model.api.DocumentTypeModel;
import com.symebex.app.data.model.api.FareResponse;
import com.symebex.app.data.model.api.MarkAsReadRequest;
import com.symebex.app.data.model.api.PayHHResponse;
import com.symebex.app.data.model.api.PayRequest;
import com.symebex.app.data.model.api.PaymentKey;
import com.symebex.app.data.model.api.PublishDraftShipmentRequest;
import com.symebex.app.data.model.api.PublishDraftTripRequest;
import com.symebex.app.data.model.api.RegisterDeviceRequest;
import com.symebex.app.data.model.api.RegisterDeviceResponse;
import com.symebex.app.data.model.api.ReviewDealRequest;
import com.symebex.app.data.model.api.SellBagRoute;
import com.symebex.app.data.model.api.ShipmentQuestionsRequest;
import com.symebex.app.data.model.api.SubmitDocRequest;
import com.symebex.app.data.model.api.Token;
import com.symebex.app.data.model.api.TripQuestionsRequest;
import com.symebex.app.data.model.api.TripRequest;
import com.symebex.app.data.model.api.UnreadMessagesResponse;
import com.symebex.app.data.model.api.UpdatePersonaRequest;
import com.symebex.app.data.model.api.UpdatePriceRequest;
import com.symebex.app.data.model.api.UserRequest;
import com.symebex.app.data.model.api.WebistesResponse;
import com.symebex.app.data.model.db.Deal;
import com.symebex.app.data.model.db.ItemImage;
import com.symebex.app.data.model.db.Notification;
import com.symebex.app.data.model.db.PayoutInfo;
import com.symebex.app.data.model.db.Report;
import com.symebex.app.data.model.db.Review;
import com.symebex.app.data.model.db.Settings;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.ShipmentItem;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.data.model.db.User;
import com.symebex.app.data.remote.accept.AcceptTokenizationResponse;
import com.symebex.app.ui.add.trip.SellBagReport;
import com.symebex.app.ui.deal.pay.model.PaymentIntentResponse;
import com.symebex.app.ui.payout.transferewise.model.AccountRequirement;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiInterface {

    /**
     * This call and the next five (Google, Facebook and server login, registration, password reset
     * and token refresh) are the only methods here that send the No-Authentication: true header.
     */
    @Headers("No-Authentication: true")
    @POST("/v2/auth/google")
    Flowable<AuthResponse> doGoogleLogin(@Body AccountRequest.GoogleLoginRequest request);

    @Headers("No-Authentication: true")
    @POST("/v2/auth/facebook")
    Flowable<AuthResponse> doFacebookLogin(@Body AccountRequest.FacebookLoginRequest request);

    @Headers("No-Authentication: true")
    @POST("/v2/auth/login")
    Flowable<AuthResponse> doServerLogin(@Body AccountRequest.ServerLoginRequest request);

    @Headers("No-Authentication: true")
    @POST("/v2/auth/register")
    Flowable<AuthResponse> doServerRegister(@Body AccountRequest.ServerRegisterRequest request);

    @Headers("No-Authentication: true")
    @POST("/v2/auth/password/reset")
    Completable doPasswordReset(@Body AccountRequest.ForgotPasswordRequest request);

    /**
     * Posts the current Token as the body and emits the Token parsed from the reply.
     */
    @Headers("No-Authentication: true")
    @POST("/v2/auth/token/refresh")
    Flowable<Token> doRefreshToken(@Body Token token);

    /**
     * Logout sends the same device-registration body type that registerDevice posts, not an empty
     * request.
     */
    @POST("/v2/auth/logout")
    Completable logout(@Body RegisterDeviceRequest request);

    @GET("/v2/me")
    Flowable<User> getMyInfo();

    /**
     * The number here is a String path segment, while doCheckVerificationPhoneNumber takes a long,
     * which Retrofit writes as plain decimal digits.
     */
    @GET("/v2/me/phones/{number}/verify")
    Completable doVerifyPhoneNumber(@Path("number") String number, @Query("via") String method);

    @GET("/v2/me/phones/{number}/verify/check")
    Completable doCheckVerificationPhoneNumber(@Path("number") long number, @Query("code") String code);

    /**
     * Both this method and updateUserPersona PATCH /v2/me; they differ only in the body type they
     * serialise.
     */
    @PATCH("/v2/me")
    Flowable<User> doUpdateProfile(@Body UserRequest user);

    @PATCH("/v2/me")
    Flowable<User> updateUserPersona(@Body UpdatePersonaRequest request);

    @Multipart
    @POST("/v2/me/avatar")
    Completable doChangeMyAvatar(@Part MultipartBody.Part file);

    @GET
    Flowable<ApiPagingResponse<Shipment>> getShipments(@Url String nextSetUrl);

    @GET
    Flowable<ApiPagingResponse<Shipment>> searchShipments(@Url String nextSetUrl, @Query("from_country") String from_country, @Query("from_city") String from_city,
                                                          @Query("to_country") String to_country, @Query("to_city") String to_city,
                                                          @Query("max_weight") Double max_weight, @Query("min_expiry") String min_expiry);

    @GET("/v2/shipments/{shipment_id}")
    Flowable<Shipment> getShipmentInfo(@Path("shipment_id") long shipment_id);

    /**
     * Posts the same Shipment type as doAddNewShipment, but to the fare path, and parses a
     * FareResponse instead of a Shipment.
     */
    @POST("/v2/shipments/fare")
    Flowable<FareResponse> doCalculateShipmentFare(@Body Shipment shipment);

    @POST("/v2/shipments")
    Flowable<Shipment> doAddNewShipment(@Body Shipment shipment);

    @DELETE("/v2/shipments/{shipment_id}")
    Completable deleteShipment(@Path("shipment_id") long shipment_id);

    /**
     * This method, doUpdateShipmentAnswers and publishDraftShipment all PATCH this shipment path,
     * differing only in the body they send.
     */
    @PATCH("/v2/shipments/{shipment_id}")
    Flowable<Shipment> doUpdateShipment(@Path("shipment_id") long shipment_id, @Body Shipment shipment);

    @PATCH("/v2/shipments/{shipment_id}")
    Flowable<Shipment> doUpdateShipmentAnswers(@Path("shipment_id") long shipment_id, @Body ShipmentQuestionsRequest request);

    @POST("/v2/shipments/{shipment_id}/items")
    Flowable<ShipmentItem> doAddShipmentItem(@Path("shipment_id") long shipment_id, @Body ShipmentItem item);

    @PATCH("/v2/shipments/items/{item_id}")
    Flowable<ShipmentItem> doUpdateShipmentItem(@Path("item_id") long item_id, @Body ShipmentItem item);

    @DELETE("/v2/shipments/items/{item_id}")
    Completable doDeleteShipmentItem(@Path("item_id") long item_id);

    /**
     * Each element of the list becomes its own part of a single multipart request; the reply is
     * parsed as the list of resulting ItemImage records.
     */
    @Multipart
    @POST("/v2/shipments/items/{id}/images")
    Flowable<List<ItemImage>> doUploadShipmentImages(@Path("id") long itemId, @Part List<MultipartBody.Part> parts);

    @DELETE("/v2/shipments/items/images/{image_id}")
    Completable doDeleteShipmentItemImage(@Path("image_id") long image_id);

    @GET
    Flowable<ApiPagingResponse<Shipment>> getMatchingShipments(@Url String nextSetUrl);

    @GET("/v2/shipments/categories")
    Flowable<ApiPagingResponse<Category>> getShipmentCategories();

    @GET("/v2/shopping")
    Flowable<WebistesResponse> popularShoppingWebsites();

    @GET
    Flowable<ApiPagingResponse<Deal>> getShipmentDeals(@Url String nextSetUrl);

    @PATCH("/v2/me/settings")
    Completable updateUserSettings(@Body Settings settings);

    @GET("/v2/me/settings")
    Flowable<Settings> getUserSettings();

    @GET("/v2/me/credit-card")
    Flowable<CreditCardInfo> getCreditCard();

    /**
     * Saving a card uses PayRequest, the same body type that payDeal posts.
     */
    @PATCH("/v2/me/credit-card")
    Completable saveCreditCard(@Body PayRequest request);

    /**
     * A POST with no body; the only input is the authenticated request itself, and the PaymentKey
     * is read from the reply.
     */
    @POST("/v2/me/credit-card/start")
    Flowable<PaymentKey> requestWeAcceptPayKey();

    @GET("/v2/trips/{trip_id}")
    Flowable<Trip> getTripInfo(@Path("trip_id") long tripId);

    @POST("/v2/me/phones")
    Flowable<PhoneNumber> doAddNewPhoneNumber(@Body PhoneNumber phoneNumber);

    @POST("/v2/me/document")
    Completable doSubmitDocument(@Body SubmitDocRequest request);

    /**
     * Multipart overload of the JSON doSubmitDocument above: document_type is sent as a named
     * part, while the file part carries its own name.
     */
    @Multipart
    @POST("/v2/me/document")
    Completable doSubmitDocument(@Part("document_type") RequestBody documentType, @Part MultipartBody.Part file);

    @POST("/v2/me/devices")
    Flowable<RegisterDeviceResponse> registerDevice(@Body RegisterDeviceRequest request);

    /**
     * Retrofit URL-encodes the String before inserting it as a path segment.
     */
    @DELETE("/v2/me/devices/{registration_id}")
    Completable unregisterDevice(@Path("registration_id") String registration_id);

    @PATCH("/v2/me/analytics-data")
    Completable saveAnalyticsData(@Body AnalyticsData analyticsData);

    @POST("/v2/trips")
    Flowable<Trip> doAddNewTrip(@Body TripRequest trip);

    /**
     * updateTrip, updateTripQuestions and publishDraftTrip all PATCH this trip path with different
     * body types.
     */
    @PATCH("/v2/trips/{trip_id}")
    Flowable<Trip> updateTrip(@Path("trip_id") long tripId, @Body TripRequest trip);

    @DELETE("/v2/trips/{trip_id}")
    Completable deleteTrip(@Path("trip_id") long tripId);

    @GET
    Flowable<ApiPagingResponse<Trip>> getTrips(@Url String nextSetUrl);

    /**
     * Same null-skipping query filters as searchShipments, but with min_weight and max_departure
     * in place of max_weight and min_expiry.
     */
    @GET
    Flowable<ApiPagingResponse<Trip>> searchTrips(@Url String nextSetUrl, @Query("from_country") String from_country, @Query("from_city") String from_city,
                                                  @Query("to_country") String to_country, @Query("to_city") String to_city,
                                                  @Query("min_weight") Double min_weight, @Query("max_departure") String max_departure);

    @GET
    Flowable<ApiPagingResponse<Trip>> getMatchingTrips(@Url String nextSetUrl);

    @GET
    Flowable<ApiPagingResponse<Deal>> getTripsDeals(@Url String nextSetUrl);

    @GET("/v2/profiles/{id}")
    Flowable<User> getProfileInfo(@Path("id") long id);

    @GET
    Flowable<ApiPagingResponse<Review>> getProfileReviews(@Url String nextSetUrl);

    @PATCH("/v2/trips/{trip_id}")
    Flowable<Trip> updateTripQuestions(@Path("trip_id") long shipment_id, @Body TripQuestionsRequest request);

    @POST("/v2/deals")
    Flowable<Deal> doCreateNewDeal(@Body CreateNewDealRequest dealRequest);

    /**
     * Cancelling is a DELETE on the deal without a body; rejectDeal uses the same method and path
     * but adds a reason body.
     */
    @DELETE("/v2/deals/{id}")
    Completable doCancelDeal(@Path("id") long dealId);

    /**
     * Unlike the trip and shipment PATCH calls, which emit the updated object, this deal PATCH
     * returns only completion.
     */
    @PATCH("/v2/deals/{id}")
    Completable doChangeDealPrice(@Path("id") long dealId, @Body UpdatePriceRequest priceRequest);

    @PATCH("/v2/shipments/{shipment_id}")
    Flowable<Shipment> publishDraftShipment(@Path("shipment_id") long shipment_id, @Body PublishDraftShipmentRequest request);

    @PATCH("/v2/trips/{trip_id}")
    Flowable<Trip> publishDraftTrip(@Path("trip_id") long trip_id, @Body PublishDraftTripRequest request);

    @GET
    Flowable<ApiPagingResponse<Notification>> getMyNotifications(@Url String nextSetUrl);

    @POST("/v2/notifications/read")
    Completable markAsRead(@Body MarkAsReadRequest request);

    @GET("/v2/deals/{deal_id}")
    Flowable<Deal> getDealInfo(@Path("deal_id") long deal_id);

    @POST("/v2/deals/{deal_id}/reviews")
    Completable doReviewDeal(@Path("deal_id") long dealId, @Body ReviewDealRequest request);

    /**
     * Confirm, deliver and handover are separate POST sub-paths of a deal; of the three, only
     * deliver sends a body.
     */
    @POST("/v2/deals/{id}/confirm")
    Completable doConfirmDeal(@Path("id") long dealId);

    @POST("/v2/deals/{id}/deliver")
    Completable doConfirmDelivery(@Path("id") long dealId, @Body ConfirmDeliveryRequest request);

    @POST("/v2/deals/{id}/handover")
    Completable doConfirmHandover(@Path("id") long dealId);

    /**
     * payDeal and payWithAccept POST to the same /pay path, and confirmDealPayment and
     * checkPaymentState share /pay/confirm. Each pair sends a different body and parses its own
     * response type.
     */
    @POST("/v2/deals/{id}/pay")
    Flowable<PaymentIntentResponse> payDeal(@Path("id") long dealId, @Body PayRequest request);

    @POST("/v2/deals/{id}/pay/confirm")
    Flowable<PaymentIntentResponse> confirmDealPayment(@Path("id") long dealId);

    @POST("/v2/deals/{id}/pay")
    Flowable<PayHHResponse> payWithAccept(@Path("id") long deal_id, @Body AcceptTokenizationResponse request);

    @POST("/v2/deals/{id}/pay/confirm")
    Flowable<PayHHResponse> checkPaymentState(@Path("id") long deal_id);

    /**
     * A raw RequestBody is passed through with no converter, so the caller sets both the content
     * and its media type.
     */
    @POST("/v2/transferwise/account-requirements")
    Flowable<List<AccountRequirement>> transferWiseAccountRequirements(@Body RequestBody body);

    @HTTP(method = "DELETE", path = "/v2/deals/{id}", hasBody = true)
    Completable rejectDeal(@Path("id") long deal_id, @Body DealRejectRequest reason);

    @GET("/v2/deals/{id}/rejection-reasons")
    Flowable<List<DealRejectReason>> rejectionReasons(@Path("id") long deal_id);

    /**
     * Reading the coupon emits a Discount, while setting one posts a Coupon body to the same path.
     */
    @GET("/v2/me/coupon")
    Flowable<Discount> currentCoupon();

    @POST("/v2/me/coupon")
    Completable doSetCoupon(@Body Coupon coupon);

    @GET("v2/me/document-type")
    Flowable<DocumentTypeModel> getDocumentType();

    /**
     * doSubmitReport and doSubmitSellBagReport post different body types to the same /v2/reports
     * path.
     */
    @POST("/v2/reports")
    Completable doSubmitReport(@Body Report report);

    @POST("/v2/reports")
    Completable doSubmitSellBagReport(@Body SellBagReport report);

    @GET("/v2/me/payout")
    Flowable<PayoutInfo> getPayoutInfo();

    /**
     * As with transferWiseAccountRequirements, the caller builds the raw body and its media type.
     */
    @PATCH("/v2/me/payout")
    Completable updatePayoutInfo(@Body RequestBody params);

    @GET("/v2/trips/sell-bags-routes")
    Flowable<List<SellBagRoute>> sellBagRoutes();

    @GET("/v2/me/notifications/unread-counts")
    Flowable<UnreadMessagesResponse> unreadMessagesCount();
}
