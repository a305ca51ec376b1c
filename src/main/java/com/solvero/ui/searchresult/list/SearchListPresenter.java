/*
 * Defines the operations the search-list presenter offers its view: a paged search request,
 * conference and partner views, profile loading, bookmark add and remove, saving user info from
 * two response types, and a login check.
 */
package com.solvero.ui.searchresult.list;

import android.content.Context;

import com.solvero.data.api.response.Data;
import com.solvero.data.api.response.ProfileData;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public interface SearchListPresenter<V extends SearchListView> extends BasePresenter<V> {

    /**
     * Every search parameter, including page and the flags, is passed as a String.
     */
    void getSearchResult(@ActivityContext Context context, String page, String isNearByMe, String lat, String lng, String search, String sorting,
                         String coupon, String conferance, String partner, String isAndroid, String filter);
    int getDeviceWidth();
    void getConferenceView(@ActivityContext Context context, HashMap<String, String> hashMap);
    void getPartnerView(@ActivityContext Context context, HashMap<String, String> hashMap);
    void getProfileData(@ActivityContext Context context, Map<String, String> data);
    void getBookMarkAddApiReq(@ActivityContext Context context, Map<String, String> data);
    void getBookMarkRemoveApiReq(@ActivityContext Context context, Map<String, String> data);
    void updateUserInfo(Data response);
    void updateUserInfo(ProfileData response);
    boolean isLoggedIn();
}
