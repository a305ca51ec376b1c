/*
 * Presenter contract for sign-up: hitRequest sends the form fields as a string map, and
 * hitCountryListRequest fetches countries. Both need an activity context.
 */
package com.solvero.ui.login.fragments;

import android.content.Context;

import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;

import java.util.Map;

public interface SignUpViewPresenter<V extends SignUpView> extends BasePresenter<V> {

    void hitRequest(@ActivityContext Context context, Map<String, String> mapQuery);
    void hitCountryListRequest(@ActivityContext Context context);
}
