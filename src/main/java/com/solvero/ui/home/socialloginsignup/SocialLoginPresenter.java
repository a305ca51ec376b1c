/*
 * Defines the presenter contract for social sign-up: updating the social profile, validating an
 * email and fetching the country list, each given an activity context.
 */
package com.solvero.ui.home.socialloginsignup;

import android.content.Context;

import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;

import java.util.HashMap;

public interface SocialLoginPresenter <V extends SocialLoginView> extends BasePresenter<V> {
    void socialUpdate(@ActivityContext Context context, HashMap<String, String> mapHash);

    void isEmailValidate(@ActivityContext Context context, HashMap<String, String> mapHash);

    void hitCountryListRequest(@ActivityContext Context context);
}
