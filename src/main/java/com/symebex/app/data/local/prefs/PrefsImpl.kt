/*
 * Persists the signed-in user's session, profile and assorted UI flags in one private
 * SharedPreferences file. Typed put/get helpers store scalars under the name of a Key constant.
 * Whole objects are stored as Gson JSON under their class's simple name, and tooltip flags under a
 * TourGuideHelper.Type name. All writes go through one editor created in init, and each write is
 * applied immediately, so later reads through mPrefs see it at once. updateUserInfo fills most
 * session keys from an auth response, and clear wipes every entry in the file.
 */
package com.symebex.app.data.local.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.symebex.app.data.model.LoggedInMode
import com.symebex.app.data.model.api.AuthResponse
import com.symebex.app.data.model.db.Shipment
import com.symebex.app.data.model.db.Trip
import com.symebex.app.data.model.db.User
import com.symebex.app.data.model.misc.UserInfo
import com.symebex.app.shared.util.TourGuideHelper
import com.symebex.app.shared.util.gson.GsonUtil
import com.symebex.app.ui.onborading.UserPersona
import java.util.Date

public class PrefsImpl(context: Context, prefFileName: String) : PrefsInterface {
    /**
     * Created once in init and reused for every write; each helper calls apply itself, so callers
     * never need a separate commit step.
     */
    @SuppressLint("CommitPrefEdits")
    private var editor: SharedPreferences.Editor
    /**
     * Private-mode preferences opened from prefFileName; every getter reads from here.
     */
    private val mPrefs: SharedPreferences

    /**
     * Each constant's name is the literal storage key, so renaming or removing a constant leaves
     * values saved under the old name unreachable.
     */
    enum class Key {
        PREF_KEY_USER_LOGGED_IN_MODE,
        PREF_KEY_CURRENT_USER_ID,
        PREF_KEY_CURRENT_USER_NAME,
        PREF_KEY_CURRENT_USER_NAME_FIRST,
        PREF_KEY_CURRENT_USER_NAME_LAST,
        PREF_KEY_CURRENT_USER_EMAIL,
        PREF_KEY_CURRENT_USER_PROFILE_PIC_URL,
        PREF_KEY_ACCESS_TOKEN,
        PREF_KEY_REFRESH_TOKEN,
        PREF_KEY_CATEGORIES_UPDATE_TIME,
        PREF_KEY_ONBOARDING_SHOW_STATE,
        PREF_KEY_IS_MIXPANEL_IDENTIFIED,
        PREF_KEY_IS_RATED_ON_PLAY,
        DEEPLINK_BEFORE_INSTALL,
        SHOW_WELCOME_MESSAGE,
        COMING_FROM_WELCOME_MESSAGE,
        USER_PHONE,
        USER_PERSONA,
        FOLLOW_UP_AFTER_SEND_REQUEST_MATCHING_TRIPS,
        FOLLOW_UP_AFTER_SEND_REQUEST_MATCHING_SHIPMENTS,
        FOLLOW_UP_AFTER_SEND_REQUEST_SEARCH_SHIPMENTS,
        FOLLOW_UP_AFTER_SEND_REQUEST_SEARCH_TRIPS,
        FOLLOW_UP_AFTER_SEND_REQUEST_SEARCH_SHIPMENT_INFO,
        FOLLOW_UP_AFTER_SEND_REQUEST_SEARCH_TRIP_INFO,
        CAN_SHOW_ONBOARDING,
        CAN_CHECK_PHONE_VERIFIED,
        DOCUMENT_TYPE_TO_VERIFT_PASSPORT,
        SHOPPER_SHOW_FIXED_PRICE_DIALOG,
        TRAVELER_SHOW_FIXED_PRICE_DIALOG,
    }

    init {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
        editor = mPrefs.edit()
    }

    /**
     * Passing null removes the key, as SharedPreferences treats a null string as a removal.
     */
    private fun putString(key: Key, value: String?) {
        editor.putString(key.name, value).apply()
    }

    private fun putInt(key: Key, value: Int) {
        editor.putInt(key.name, value).apply()
    }

    private fun putLong(key: Key, value: Long) {
        editor.putLong(key.name, value).apply()
    }

    private fun putFloat(key: Key, value: Float) {
        editor.putFloat(key.name, value).apply()
    }

    private fun putBoolean(key: Key, value: Boolean) {
        editor.putBoolean(key.name, value).apply()
    }

    /**
     * A null default is replaced by an empty string, so an unset key reads as "" rather than null;
     * e.g. getCurrentUserName returns "" before setCurrentUserName has run.
     */
    private fun getString(
        key: Key,
        def: String?
    ): String? {
        return mPrefs.getString(key.name, def ?: "")
    }

    private fun getInt(
        key: Key,
        def: Int
    ): Int {
        return mPrefs.getInt(key.name, def)
    }

    private fun getLong(
        key: Key,
        def: Long
    ): Long {
        return mPrefs.getLong(key.name, def)
    }

    private fun getFloat(
        key: Key,
        def: Float
    ): Float {
        return mPrefs.getFloat(key.name, def)
    }

    private fun getBoolean(
        key: Key,
        def: Boolean
    ): Boolean {
        return mPrefs.getBoolean(key.name, def)
    }

    private fun <T> putAsJson(data: T?, clazz: Class<T>) {
        editor.putString(clazz.simpleName, if (data == null) null else GsonUtil.toJson(data)).apply()
    }

    private fun <T> putListAsJson(data: List<T>?, clazz: Class<T>) {
        val json = if (data == null) null else GsonUtil.toJson(data)
        editor.putString(clazz.simpleName, json).apply()
    }

    private fun <T> fromJsonList(array: Class<Array<T>>, clazz: Class<T>): List<T>? {
        var json = mPrefs.getString(clazz.simpleName, "") ?: return null
        return GsonUtil.fromJsonList(json, array)
    }

    /**
     * Clears the whole file, not just Key entries: saved User, Trip and Shipment JSON and tooltip
     * flags are dropped too.
     */
    override fun clear() {
        editor.clear().apply()
    }

    /**
     * -1 marks "no user" and is turned into null here, so a stored id of -1 cannot be told apart
     * from an unset one.
     */
    override fun getCurrentUserId(): Long? {
        val userId: Long = getLong(Key.PREF_KEY_CURRENT_USER_ID, -1)
        return if (userId == -1L) null else userId
    }

    /**
     * Null is stored as -1 so getCurrentUserId can map it back to null.
     */
    override fun setCurrentUserId(userId: Long?) {
        val id = userId ?: -1L
        putLong(Key.PREF_KEY_CURRENT_USER_ID, id)
    }

    override fun getCurrentUserName(): String? {
        return getString(Key.PREF_KEY_CURRENT_USER_NAME, null)
    }

    override fun getCurrentUserFirstName(): String? {
        return getString(Key.PREF_KEY_CURRENT_USER_NAME_FIRST, null)
    }

    override fun getCurrentUserLastName(): String? {
        return getString(Key.PREF_KEY_CURRENT_USER_NAME_LAST, null)
    }

    override fun isTravelerShowFixedPriceDialog(): kotlin.Boolean = getBoolean(Key.TRAVELER_SHOW_FIXED_PRICE_DIALOG, false)

    /**
     * Writes both parts and a space-joined full name, e.g. "Ana" and "Lee" give "Ana Lee"; this is
     * the only method that keeps the three keys in step.
     */
    override fun setCurrentUserName(first: String, last: String) {
        putString(Key.PREF_KEY_CURRENT_USER_NAME_FIRST, first)
        putString(Key.PREF_KEY_CURRENT_USER_NAME_LAST, last)
        putString(Key.PREF_KEY_CURRENT_USER_NAME, "$first $last")
    }

    override fun getCurrentUserEmail(): String? {
        return getString(Key.PREF_KEY_CURRENT_USER_EMAIL, null)
    }

    override fun setCurrentUserEmail(email: String) {
        putString(Key.PREF_KEY_CURRENT_USER_EMAIL, email)
    }

    override fun getCurrentUserProfilePicUrl(): String? {
        return getString(Key.PREF_KEY_CURRENT_USER_PROFILE_PIC_URL, null)
    }

    override fun setCurrentUserProfilePicUrl(profilePicUrl: String) {
        putString(Key.PREF_KEY_CURRENT_USER_PROFILE_PIC_URL, profilePicUrl)
    }

    /**
     * Builds a fresh UserInfo on each call from the separately stored keys, not from the saved
     * User JSON, so it reflects only what the individual setters last wrote.
     */
    override fun userInfo(): UserInfo {
        return UserInfo()
            .setEmail(getCurrentUserEmail())
            .setId(getCurrentUserId())
            .setName(getCurrentUserName())
            .setFirstName(getCurrentUserFirstName())
            .setLastName(getCurrentUserLastName())
            .setProfilePic(getCurrentUserProfilePicUrl())
    }

    /**
     * Stores the negation of show under code; passing true makes shouldShowDialogAgain(code)
     * return false, and passing false makes it return true.
     */
    override fun showDialogAgain(show: kotlin.Boolean, code: Key) {
        putBoolean(code, !show)
    }

    override fun clearLocalTrip() {
        editor.remove(Trip::class.java.simpleName).apply()
    }

    /**
     * Defaults to true, so a dialog whose code was never written is shown.
     */
    override fun shouldShowDialogAgain(code: Key): kotlin.Boolean {
        return getBoolean(code, true)
    }

    /**
     * Returns the raw LoggedInMode type number; with nothing stored it reports the logged-out
     * mode.
     */
    override fun getCurrentUserLoggedInMode(): Int =
        getInt(Key.PREF_KEY_USER_LOGGED_IN_MODE, LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.type)

    override fun setCurrentUserLoggedInMode(mode: LoggedInMode) {
        putInt(Key.PREF_KEY_USER_LOGGED_IN_MODE, mode.type)
    }

    override fun getAccessToken(): String? = getString(Key.PREF_KEY_ACCESS_TOKEN, "")

    override fun setAccessToken(accessToken: String) {
        putString(Key.PREF_KEY_ACCESS_TOKEN, accessToken)
    }

    override fun setRefreshToken(refreshToken: String) {
        putString(Key.PREF_KEY_REFRESH_TOKEN, refreshToken)
    }

    override fun getRefreshToken(): String? {
        return getString(Key.PREF_KEY_REFRESH_TOKEN, "")
    }

    /**
     * With no stored time the default is the current time, so the difference is about zero and the
     * result is false. Otherwise the elapsed milliseconds are truncated to whole days: 47 hours
     * ago gives 1 day (not expired), 48 hours gives 2 (expired).
     */
    override fun isCategoriesExpired(): kotlin.Boolean {
        val currentTime: Long = getLong(Key.PREF_KEY_CATEGORIES_UPDATE_TIME, Date().time)
        val diff = Date().time - currentTime
        val seconds: Long = diff / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        return days.toInt() >= 2
    }

    override fun setCategoriesUpdateTime(time: Long) {
        putLong(Key.PREF_KEY_CATEGORIES_UPDATE_TIME, time)
    }

    override fun isMixPanelIdentified(): kotlin.Boolean = getBoolean(Key.PREF_KEY_IS_MIXPANEL_IDENTIFIED, false)

    override fun setMixPanelIdentified(identified: kotlin.Boolean) {
        putBoolean(Key.PREF_KEY_IS_MIXPANEL_IDENTIFIED, identified)
    }

    override fun setDeepLinkBeforeInstall(link: String) {
        putString(Key.DEEPLINK_BEFORE_INSTALL, link)
    }

    override fun deepLinkBeforeInstall(): String? = getString(Key.DEEPLINK_BEFORE_INSTALL, "")

    /**
     * Overwrites the entry named after clazz's simple name; saveProfile, setShipmentLocalData and
     * setTripLocalDara all go through here, and clearLocalTrip and clearLocalShipment remove those
     * same keys.
     */
    override fun <T> saveAsJson(data: T, clazz: Class<T>) {
        editor.putString(clazz.simpleName, GsonUtil.toJson(data)).apply()
    }

    /**
     * Reads the JSON saved by saveAsJson under the same simple-name key, passing "" when nothing
     * was saved; what that yields is up to GsonUtil.fromJson.
     */
    override fun <T> fromJson(clazz: Class<T>): T {
        return GsonUtil.fromJson(mPrefs.getString(clazz.simpleName, ""), clazz)
    }

    override fun saveProfile(user: User) = saveAsJson(user, User::class.java)

    override fun isShopperShowFixedPriceDialog() = getBoolean(Key.SHOPPER_SHOW_FIXED_PRICE_DIALOG, false)

    override fun getProfile(): User? {
        return fromJson(User::class.java)
    }

    override fun isDocumentSubmitted(): kotlin.Boolean {
        // Throws NullPointerException when no profile can be read, so callers need a saved profile
        // first.
        val user = getProfile()!!
        return user.isDocumentSubmitted
    }

    override fun isRatedOnPlay(): kotlin.Boolean = getBoolean(Key.PREF_KEY_IS_RATED_ON_PLAY, false)

    override fun setRatedOnPlay() = putBoolean(Key.PREF_KEY_IS_RATED_ON_PLAY, true)

    /**
     * Read-modify-write of the saved User: with no profile this does nothing; otherwise only the
     * phone flag changes and the whole object is saved back.
     */
    override fun setPhoneVerified(verified: kotlin.Boolean) {
        val user = getProfile() ?: return@setPhoneVerified
        user.setPhoneVerified(verified)
        saveProfile(user)
    }

    override fun setShowWelcomeMessage(showWelcomeMessage: kotlin.Boolean) {
        putBoolean(Key.SHOW_WELCOME_MESSAGE, showWelcomeMessage)
    }

    override fun canShowWelcomeMessage() = getBoolean(Key.SHOW_WELCOME_MESSAGE, false)

    override fun setComingFromWelcomeMessage(comingFromWelcomeMessage: kotlin.Boolean) {
        putBoolean(Key.COMING_FROM_WELCOME_MESSAGE, comingFromWelcomeMessage)
    }

    override fun isComingFromWelcomeMessage() = getBoolean(Key.COMING_FROM_WELCOME_MESSAGE, false)

    /**
     * Each !! throws if the response lacks the user, token, refresh token, first name, last name
     * or email. Because every setter applies at once, a throw midway leaves the earlier writes in
     * place; e.g. a missing token still leaves the new profile saved.
     */
    override fun updateUserInfo(response: AuthResponse, loginMode: LoggedInMode) {
        val user: User = response.user!!
        saveProfile(user)
        setAccessToken(response.token!!)
        setRefreshToken(response.refreshToken!!)
        setCurrentUserId(response.user?.id)
        setCurrentUserLoggedInMode(loginMode)
        setCurrentUserName(response.user!!.firstName!!, response.user!!.lastName!!)
        setCurrentUserEmail(response.user!!.email!!)
    }

    override fun setShopperShowFixedPriceDialog(can: kotlin.Boolean) {
        putBoolean(Key.SHOPPER_SHOW_FIXED_PRICE_DIALOG, can)
    }

    override fun getUserPhone() = getString(Key.USER_PHONE, "")

    override fun setUserPhone(phone: String) = putString(Key.USER_PHONE, phone)

    // Each tooltip type is shown only once; the first query marks it as seen.
    override fun canShowTooltip(type: TourGuideHelper.Type): kotlin.Boolean {
        // Tooltip keys are the enum constant names, stored beside the Key entries in the same
        // file, so clear() makes every tooltip showable again.
        val show = mPrefs.getBoolean(type.name, true)
        if (show)
            editor.putBoolean(type.name, false).apply()
        return show
    }

    override fun getUserPersona(): UserPersona {
        val persona = getString(Key.USER_PERSONA, "")
        // An empty or unset stored value maps to NONE without calling fromValue; any other string
        // is passed to UserPersona.fromValue as is.
        return if (TextUtils.isEmpty(persona)) {
            UserPersona.NONE
        } else {
            UserPersona.fromValue(persona)
        }
    }

    override fun saveUserPersona(persona: UserPersona) {
        putString(Key.USER_PERSONA, persona.value)
    }

    override fun setShowOnBoarding(canShowOnBoarding: kotlin.Boolean) {
        putBoolean(Key.CAN_SHOW_ONBOARDING, canShowOnBoarding)
    }

    /**
     * Defaults to false, so onboarding stays hidden until setShowOnBoarding(true) is stored.
     */
    override fun canShowOnBoarding(): kotlin.Boolean =
        getBoolean(Key.CAN_SHOW_ONBOARDING, false)

    /**
     * Defaults to true, unlike most flags here, so phone verification is checked until
     * setCheckPhoneVerified(false) is stored.
     */
    override fun canCheckPhoneVerified(): kotlin.Boolean = getBoolean(Key.CAN_CHECK_PHONE_VERIFIED, true)

    override fun clearLocalShipment() {
        editor.remove(Shipment::class.java.simpleName).apply()
    }

    override fun setCheckPhoneVerified(can: kotlin.Boolean) {
        putBoolean(Key.CAN_CHECK_PHONE_VERIFIED, can)
    }

    /**
     * Passing null removes the key, so the next getDocumentType falls back to its own default.
     */
    override fun setDocumentType(documentType: String?) {
        putString(Key.DOCUMENT_TYPE_TO_VERIFT_PASSPORT, documentType)
    }

    /**
     * An unset key reads as "passbase" rather than the empty string the other string getters give.
     */
    override fun getDocumentType(): String? = getString(Key.DOCUMENT_TYPE_TO_VERIFT_PASSPORT, "passbase")

    override fun setTravelerShowFixedPriceDialog(can: kotlin.Boolean) {
        putBoolean(Key.TRAVELER_SHOW_FIXED_PRICE_DIALOG, can)
    }

    override fun setShipmentLocalData(shipment: Shipment) {
        saveAsJson(shipment, Shipment::class.java)
    }

    override fun setTripLocalDara(trip: Trip) {
        saveAsJson(trip, Trip::class.java)
    }

    /**
     * Uses the same Shipment simple-name key as setShipmentLocalData and clearLocalShipment; after
     * clearing, the read gets "" from storage.
     */
    override fun getShipmentLocalData(): Shipment {
        return fromJson(Shipment::class.java)
    }

    /**
     * Uses the same Trip simple-name key as setTripLocalDara and clearLocalTrip.
     */
    override fun getTripLocalData(): Trip {
        return fromJson(Trip::class.java)
    }

}
