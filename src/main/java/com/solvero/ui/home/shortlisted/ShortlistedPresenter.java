/*
 * Declares the calls the shortlisted screen makes on its presenter: fetch and remove bookmarks,
 * check login state, and cache the list as JSON with its image URLs.
 */
package com.solvero.ui.home.shortlisted;

import android.content.Context;

import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public interface ShortlistedPresenter<V extends ShortlistedView> extends BasePresenter<V> {
    public void getBookMarkRemoveApiReq(@ActivityContext Context context, Map<String, String> mapQuery);

    public boolean isLoggedIn();

    public void getBookMarkData(@ActivityContext Context context, HashMap<String, String> viewReq);

    public void saveBookmarks(String s, String cloudUrl, String envUrl, String bookMarkRes);
}
