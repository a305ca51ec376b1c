package com.solvero.ui.base;

import android.support.annotation.StringRes;

/**
 * BaseView is the base interface for all the Views.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    /**
     * The error and message methods each take either a string resource id or literal text.
     */
    void onError(@StringRes int resId);

    void onError(String message);

    void showMessage(String message);

    void showMessage(@StringRes int resId);

    boolean isNetworkConnected();

    void hideKeyboard();

    void openActivityOnTokenExpire();

}
