/*
 * Contract for the user's persisted session and device values, implemented by AppPrefsHelper on
 * top of SharedPreferences. Most values have a matching getter and setter. The exceptions are
 * setCurrentUserLocation and setFcmToken, which each write two values. Those are read back
 * separately, through getCurrentUserLocation plus getCurrentUserGpsOn and through getFcmToken plus
 * getFcmTokenFlag.
 */
package com.solvero.data.prefs;

import android.location.Location;

import com.solvero.data.DataManager;

public interface PrefsHelper {

    /**
     * Returns the int type code of a DataManager.LoggedInMode, while the matching setter takes the
     * enum itself.
     */
    int getCurrentUserLoggedInMode();

    Location getCurrentUserLocation();

    boolean getCurrentUserGpsOn();

    void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode);

    int getCurrentUserId();

    void setCurrentUserId(int currentUserId);

    String getCurrentUserName();

    void setCurrentUserName(String currentUserName);

    String getCurrentUserEmail();

    void setCurrentUserEmail(String email);

    String getAccessToken();

    void setAccessToken(String accessToken);

    Long getCurrentPhoneNo();

    void setCurrentPhoneNo(Long currentPhoneNo);

    String getProfileImage();

    void setProfileImage(String profilePicPath);

    String getCountry();

    void setCountry(String country);

    int getDeviceWidth();

    void setDeviceWidth(int width);

    void setCurrentUserLocation(Location location, boolean isGpsOn);

    boolean getFcmTokenFlag();

    String getFcmToken();

    void setFcmToken(boolean isSent, String fcmToken);

    String getSelfReferalCode();

    void setSelfReferalCode(String selfReferalCode);

    void setInitialSearchData(String searchData);

    String getInitialSearchData();

    void setIfClickPush(boolean ifpushClick);

    boolean ifClickPush();

    void setPushCount(int pushCount);

    int getPushCount();

    void setImageBaseUrl(String base_url);

    String getImageBaseUrl();

    void setDisabledDaysSet(String s);

    String getDisabledDaysSet();
}
