/*
 * Presenter contract for the social-login screen: it sends Facebook or LinkedIn login parameters,
 * fetches the country list, and reports whether a logged-in user is stored. Results come back
 * through MainView.
 */
package com.solvero.ui.login.Activity;

import android.content.Context;

import com.solvero.di.ActivityContext;
import com.solvero.di.PerActivity;
import com.solvero.ui.base.BasePresenter;

import java.util.HashMap;

@PerActivity
public interface MainViewPresenter<V extends MainView> extends BasePresenter<V> {
    void getFacebookResponse(@ActivityContext Context context, HashMap<String, String> hashMap);
    void getLinkedInResponse(@ActivityContext Context context, HashMap<String, String> hashMap);
    void getCountryList(@ActivityContext Context context);
    boolean isLoggedIn();
}
