/*
 * Persists the signed-in user's session details and device settings in one private
 * SharedPreferences file whose name is injected, with one key per value. Each write opens an
 * editor and commits with apply(), which updates memory at once and writes to disk asynchronously.
 * Each getter supplies a fixed default when its key has never been written. Values survive
 * restarts until overwritten. setCurrentUserLocation and setFcmToken each store two keys that are
 * read back through separate getters.
 */
package com.solvero.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.solvero.data.DataManager;
import com.solvero.di.ApplicationContext;
import com.solvero.di.PreferenceInfo;
import com.solvero.utils.AppConstants;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppPrefsHelper implements PrefsHelper {

    /**
     * These strings are the identifiers actually saved in the file; renaming one strands any value
     * already stored under the old name.
     */
    private static final String PREF_SELF_REFERAL_CODE = "PREF_SELF_REFERAL_CODE";

    private static final String PREF_KEY_INITIAL_SEARCH = "PREF_KEY_INITIAL_SEARCH";
    private static final String PREF_KEY_IF_PUSH_CLICK = "PREF_KEY_IF_PUSH_CLICK";
    private static final String PREF_KEY_PUSH_COUNT = "PREF_KEY_PUSH_COUNT";
    private static final String PREF_KEY_IMAGE_BASE_URL = "PREF_KEY_IMAGE_BASE_URL";

    private static final String PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE";

    private static final String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
    private static final String PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME";
    private static final String PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL";
    private static final String PREF_KEY_CURRENT_USER_PHONE_NO = "PREF_KEY_CURRENT_USER_PHONE_NO";
    private static final String PREF_KEY_CURRENT_USER_PROFILE_PIC_URL = "PREF_KEY_CURRENT_USER_PROFILE_PIC_URL";
    private static final String PREF_KEY_COUNTRY = "PREF_KEY_COUNTRY";
    private static final String PREF_KEY_DEVICE_WIDTH = "PREF_KEY_DEVICE_WIDTH";

    private static final String PREF_KEY_FCM_TOKEN_FLAG = "PREF_KEY_FCM_TOKEN_FLAG";
    private static final String PREF_KEY_FCM_TOKEN = "PREF_KEY_FCM_TOKEN";

    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    private static final String PREF_KEY_DISBLED_DAYS = "PREF_KEY_DISBLED_DAYS";

    private static final String PREF_KEY_CURRENT_USER_LAT = "PREF_KEY_CURRENT_USER_LAT";
    private static final String PREF_KEY_CURRENT_USER_LONG = "PREF_KEY_CURRENT_USER_LONG";
    private static final String PREF_KEY_CURRENT_USER_GPS_ON = "PREF_KEY_CURRENT_USER_GPS_ON";

    /**
     * Created once in the constructor and shared by every getter and setter.
     */
    private final SharedPreferences mPrefs;

    @Inject
    public AppPrefsHelper(@ApplicationContext Context context,
            @PreferenceInfo String prefFileName) {
        // MODE_PRIVATE makes the file readable only by this app.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public int getCurrentUserLoggedInMode() {
        // The default is LOGGED_OUT's type code, so a fresh install reads as logged out.
        return mPrefs.getInt(PREF_KEY_USER_LOGGED_IN_MODE,
                DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType());
    }

    @Override
    public void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode) {
        // Only the enum's int type code is stored; mode must be non-null.
        mPrefs.edit().putInt(PREF_KEY_USER_LOGGED_IN_MODE, mode.getType()).apply();
    }

    @Override
    public int getCurrentUserId() {
        // -1 is the default when no user id was stored; both branches of the ternary yield userId,
        // so the stored int is returned unchanged.
        int userId = mPrefs.getInt(PREF_KEY_CURRENT_USER_ID, -1);
        return userId == -1 ? -1 : userId;
    }

    @Override
    public void setCurrentUserId(int userId) {
        int id = userId == -1 ? -1 : userId;
        mPrefs.edit().putInt(PREF_KEY_CURRENT_USER_ID, id).apply();
    }

    @Override
    public String getCurrentUserName() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_NAME, null);
    }

    @Override
    public void setCurrentUserName(String userName) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_NAME, userName).apply();
    }

    @Override
    public String getCurrentUserEmail() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_EMAIL, null);
    }

    @Override
    public void setCurrentUserEmail(String email) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_EMAIL, email).apply();
    }

    @Override
    public String getAccessToken() {
        return mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null);
    }

    @Override
    public void setAccessToken(String accessToken) {
        mPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply();
    }

    @Override
    public Long getCurrentPhoneNo() {
        // getLong cannot return null, so AppConstants.LONG_NULL is the default returned when no
        // number was saved.
        Long phNo = mPrefs.getLong(PREF_KEY_CURRENT_USER_PHONE_NO,
                AppConstants.LONG_NULL);
        return phNo == AppConstants.LONG_NULL ? AppConstants.LONG_NULL : phNo;
    }

    @Override
    public void setCurrentPhoneNo(Long phoneno) {
        // A null argument writes nothing and leaves any earlier number in place; any non-null
        // value, including LONG_NULL, is stored.
        Long pheNo = phoneno != null ? phoneno == AppConstants.LONG_NULL ? AppConstants.LONG_NULL : phoneno : null;
        if(pheNo != null)
            mPrefs.edit().putLong(PREF_KEY_CURRENT_USER_PHONE_NO, pheNo).apply();
    }

    @Override
    public String getProfileImage() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_PROFILE_PIC_URL, null);
    }

    @Override
    public void setProfileImage(String image) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_PROFILE_PIC_URL, image).apply();
    }

    @Override
    public String getCountry() {
        // Unlike name and email, which default to null, the country defaults to an empty string.
        return mPrefs.getString(PREF_KEY_COUNTRY, "");
    }

    @Override
    public void setCountry(String country) {
        mPrefs.edit().putString(PREF_KEY_COUNTRY, country).apply();
    }

    @Override
    public int getDeviceWidth() {
        // -1 means no width has been recorded yet.
        return mPrefs.getInt(PREF_KEY_DEVICE_WIDTH, -1);
    }

    @Override
    public void setDeviceWidth(int width) {
        mPrefs.edit().putInt(PREF_KEY_DEVICE_WIDTH, width).apply();
    }

    @Override
    public void setCurrentUserLocation(Location location, boolean isGpsOn) {
        // Three separate edits, each applied on its own. The coordinates are stored as decimal
        // strings from String.valueOf, so latitude 12.5 is saved as "12.5". The location must be
        // non-null.
        mPrefs.edit().putBoolean(PREF_KEY_CURRENT_USER_GPS_ON, isGpsOn).apply();
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_LAT, String.valueOf(location.getLatitude())).apply();
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_LONG, String.valueOf(location.getLongitude())).apply();
    }

    @Override
    public boolean getCurrentUserGpsOn() {
        return mPrefs.getBoolean(PREF_KEY_CURRENT_USER_GPS_ON, false);
    }

    @Override
    public Location getCurrentUserLocation() {
        // "solvero_pref" is only the provider name given to the rebuilt Location.
        Location location = new Location("solvero_pref");
        // The "00" defaults parse to 0.0, so with nothing stored the result is latitude 0.0,
        // longitude 0.0. A stored value that is not a number would make Double.valueOf throw
        // NumberFormatException.
        String lat = mPrefs.getString(PREF_KEY_CURRENT_USER_LAT, "00");
        String longt = mPrefs.getString(PREF_KEY_CURRENT_USER_LONG, "00");

        location.setLatitude(Double.valueOf(lat));
        location.setLongitude(Double.valueOf(longt));

        return location;
    }

    @Override
    public boolean getFcmTokenFlag() {
        return mPrefs.getBoolean(PREF_KEY_FCM_TOKEN_FLAG,
                false);
    }

    @Override
    public String getFcmToken() {
        return mPrefs.getString(PREF_KEY_FCM_TOKEN, "");
    }

    @Override
    public void setFcmToken(boolean flag, String fcmToken) {
        // The flag and the token are written together; when never set, getFcmTokenFlag returns
        // false and getFcmToken returns "".
        mPrefs.edit().putBoolean(PREF_KEY_FCM_TOKEN_FLAG, flag).apply();
        mPrefs.edit().putString(PREF_KEY_FCM_TOKEN, fcmToken).apply();
    }

    @Override
    public String getSelfReferalCode() {
        return mPrefs.getString(PREF_SELF_REFERAL_CODE, "");
    }

    @Override
    public void setSelfReferalCode(String selfReferalCode) {
        mPrefs.edit().putString(PREF_SELF_REFERAL_CODE, selfReferalCode).apply();
    }

    @Override
    public void setInitialSearchData(String searchData) {
        mPrefs.edit().putString(PREF_KEY_INITIAL_SEARCH, searchData).apply();
    }

    @Override
    public String getInitialSearchData() {
        return mPrefs.getString(PREF_KEY_INITIAL_SEARCH, "");
    }

    @Override
    public void setIfClickPush(boolean ifClickPush) {
        mPrefs.edit().putBoolean(PREF_KEY_IF_PUSH_CLICK, ifClickPush).apply();
    }

    @Override
    public boolean ifClickPush() {
        return mPrefs.getBoolean(PREF_KEY_IF_PUSH_CLICK, false);
    }

    @Override
    public void setPushCount(int pushcount) {
        mPrefs.edit().putInt(PREF_KEY_PUSH_COUNT, pushcount).apply();
    }

    @Override
    public int getPushCount() {
        // Returns 0 until a count has been stored.
        return mPrefs.getInt(PREF_KEY_PUSH_COUNT, 0);
    }

    @Override
    public void setImageBaseUrl(String base_url) {
        mPrefs.edit().putString(PREF_KEY_IMAGE_BASE_URL, base_url).apply();
    }

    @Override
    public String getImageBaseUrl() {
        // Returns an empty string until a base URL has been stored.
        return mPrefs.getString(PREF_KEY_IMAGE_BASE_URL, "");
    }

    @Override
    public void setDisabledDaysSet(String disabledDaysSet) {
        mPrefs.edit().putString(PREF_KEY_DISBLED_DAYS, disabledDaysSet).apply();
    }

    @Override
    public String getDisabledDaysSet() {
        // The value is kept as a single opaque string and is returned exactly as it was set.
        return mPrefs.getString(PREF_KEY_DISBLED_DAYS, "");
    }

}
