/*
 * Presenter contract for login: hitRequest takes an activity context for the network check and a
 * query map it may add to before sending.
 */
package com.solvero.ui.login.fragments;

import android.content.Context;

import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;

import java.util.Map;

public interface LoginViewPresenter<V extends LoginView> extends BasePresenter<V> {
    void hitRequest(@ActivityContext Context context, Map<String, String> mapQuery);
}
