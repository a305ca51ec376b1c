/*
 * Declares what a profile presenter offers a ProfileView: requests driven by parameter maps, an
 * image file upload, reading stored profile data, and getters and setters for the user name and
 * profile image.
 */
package com.solvero.ui.home.profile;

import android.content.Context;

import com.solvero.data.api.response.ProfileData;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public interface ProfilePresenter<V extends ProfileView> extends BasePresenter<V> {

    void getProfileData(@ActivityContext Context context, Map<String, String> params);

    void saveProfileInfo(String userJson);

    void getProfileDateFromDB(@ActivityContext Context context);

    void postImageUpdate(@ActivityContext Context context, File image);

    void postUpdateProfile(@ActivityContext Context context,
                           HashMap<String, String> params);

    void updateProfileEditData(@ActivityContext Context context,
                               HashMap<String, String> params);
    void updateService(@ActivityContext Context context, HashMap<String, String> params);
    void setUserName(String userName);

    String getUserName();

    void setProfileImage(String profileImage);
    String getProfileImage();


    /**
     * Takes a whole ProfileData, unlike the string and map setters.
     */
    void updateUserInfo(ProfileData mProfileData);

    void setCountry(String country);


}
