/*
 * Declares the contract for the app's saved preferences: the signed-in user's identity and tokens,
 * locally kept trip and shipment data, JSON storage of objects, and flags that control one-time
 * dialogs, tooltips and onboarding. Most values come as a getter and setter pair, so each reader
 * has a matching writer.
 */
package com.symebex.app.data.local.prefs;

import com.symebex.app.data.model.LoggedInMode;
import com.symebex.app.data.model.api.AuthResponse;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.data.model.db.User;
import com.symebex.app.data.model.misc.UserInfo;
import com.symebex.app.shared.util.TourGuideHelper;
import com.symebex.app.ui.onborading.UserPersona;

public interface PrefsInterface {

    void clear();

    /**
     * Stores user details from an AuthResponse together with the given LoggedInMode in one call.
     */
    void updateUserInfo(AuthResponse authResponse, LoggedInMode loggedInMode);

    <T> void saveAsJson(T object, Class<T> cls);

    void setTripLocalDara(Trip trip);

    void clearLocalTrip();

    Trip getTripLocalData();

    void setShipmentLocalData(Shipment shipment);

    void clearLocalShipment();

    Shipment getShipmentLocalData();

    void saveUserPersona(UserPersona mUserPersona);

    /**
     * The user id is a boxed Long, so callers should be ready for a null result.
     */
    Long getCurrentUserId();

    /**
     * Returns an int, while setCurrentUserLoggedInMode takes a LoggedInMode, so reading and
     * writing use different types.
     */
    int getCurrentUserLoggedInMode();

    String getCurrentUserName();

    String getCurrentUserEmail();

    String getCurrentUserProfilePicUrl();

    void setCurrentUserId(Long userId);

    void setCurrentUserLoggedInMode(LoggedInMode mode);

    void setCurrentUserName(String userName, String email);

    void setCurrentUserEmail(String s);

    void setCurrentUserProfilePicUrl(String s);

    String getAccessToken();

    void setAccessToken(String s);

    String getRefreshToken();

    void setRefreshToken(String s);

    User getProfile();

    void saveProfile(User t);

    String getUserPhone();

    void setUserPhone(String phone);

    boolean canShowTooltip(TourGuideHelper.Type type);

    void setPhoneVerified(boolean b);

    /**
     * The dialog flags take a key type nested in PrefsImpl, which ties this interface to that
     * class.
     */
    boolean shouldShowDialogAgain(PrefsImpl.Key mKey);

    void showDialogAgain(boolean b, PrefsImpl.Key mKey);

    boolean canShowOnBoarding();

    void setShowOnBoarding(boolean b);

    boolean isMixPanelIdentified();

    void setMixPanelIdentified(boolean b);

    boolean canShowWelcomeMessage();

    void setShowWelcomeMessage(boolean b);

    boolean isComingFromWelcomeMessage();

    void setComingFromWelcomeMessage(boolean isFromWelcomeMessage);

    boolean canCheckPhoneVerified();

    void setCheckPhoneVerified(boolean isVerified);

    UserPersona getUserPersona();

    void setDocumentType(String documentType);

    boolean isDocumentSubmitted();

    String getDocumentType();

    boolean isCategoriesExpired();

    void setCategoriesUpdateTime(long time);

    UserInfo userInfo();

    <T> T fromJson(Class<T> cls);

    boolean isTravelerShowFixedPriceDialog();

    boolean isShopperShowFixedPriceDialog();

    void setTravelerShowFixedPriceDialog(boolean isShown);

    void setShopperShowFixedPriceDialog(boolean isShown);

    String deepLinkBeforeInstall();

    void setDeepLinkBeforeInstall(String deepLinkUri);

    String getCurrentUserFirstName();

    String getCurrentUserLastName();

    boolean isRatedOnPlay();

    /**
     * Takes no argument, unlike the other flag setters, so the rated flag can only be set, never
     * cleared through this interface.
     */
    void setRatedOnPlay();
}
