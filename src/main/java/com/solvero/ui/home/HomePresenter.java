/*
 * Declares what the home screen's view can ask of its presenter: reading and changing stored user,
 * session, device-width and push-notification details, and starting the logout, device-token
 * update and profile requests whose results come back through the view type V.
 */
package com.solvero.ui.home;

import android.content.Context;

import com.solvero.data.api.response.Data;
import com.solvero.data.api.response.ProfileData;
import com.solvero.di.ActivityContext;
import com.solvero.di.PerActivity;
import com.solvero.ui.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

@PerActivity
public interface HomePresenter<V extends HomeView> extends BasePresenter<V> {
    String getCountryName();

    boolean isLoggedIn();

    void updateUserInfo(Data userData);

    void updateUserInfo(ProfileData profileData);

    String getUserImage();

    String getUserName();

    /**
     * The implementation puts a device_token entry into params before sending, so the map passed
     * in must be mutable.
     */
    void logout(@ActivityContext Context context, HashMap<String, String> params);

    void fcmUpdate(@ActivityContext Context context, HashMap<String, String> params);

    int getDeviceWidth();

    void setDeviceWidth(int deviceWidth);

    String getSelfReferalCode();

    void getProfileData(@ActivityContext Context context, Map<String, String> params);

    boolean ifClickPush();

    int getPushCount();

    void setIfClickPush(boolean ifClickPush);

    void setPushCount(int pushCount);

    void deleteAllTables();
}
