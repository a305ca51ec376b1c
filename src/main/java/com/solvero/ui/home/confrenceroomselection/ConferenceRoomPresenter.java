/*
 * Presenter contract for the conference room selection screen: it reports login state, fetches one
 * conference listing and the user's profile using an activity context, and stores user details
 * from a Data or a ProfileData object.
 */
package com.solvero.ui.home.confrenceroomselection;

import android.content.Context;

import com.solvero.data.api.response.Data;
import com.solvero.data.api.response.ProfileData;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public interface ConferenceRoomPresenter<V extends ConferenceRoomView> extends BasePresenter<V> {

    boolean isLoggedIn();

    void getSingleConference(@ActivityContext Context targetContext,HashMap<String,String> map);

    void getProfileData(@ActivityContext Context targetContext,Map<String,String> map);

    void updateUserInfo(Data profileData);

    void updateUserInfo(ProfileData profileData);
}
