/*
 * Declares what the sub-space detail presenter offers, with the view type bound to
 * SubSpaceDetailedView. Callers use it to read the device width and login state, store user data,
 * and start bookmark add, bookmark remove and profile requests.
 */
package com.solvero.ui.searchresult.subspaces;

import android.content.Context;

import com.solvero.data.api.response.Data;
import com.solvero.data.api.response.ProfileData;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;

import java.util.Map;

public interface SubSpaceDeatiledPresenter<V extends SubSpaceDetailedView> extends BasePresenter<V> {

    int getDeviceWidth();

    boolean isLoggedIn();

    void updateUserInfo(Data data);

    void getBookMarkAddApiReq(@ActivityContext Context context, Map<String, String> mapQuery);

    void getBookMarkRemoveApiReq(@ActivityContext Context context, Map<String, String> mapQuery);

    void getProfileData(@ActivityContext Context context, Map<String, String> map);

    void updateUserInfo(ProfileData profileData);
}
