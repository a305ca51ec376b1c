/*
 * Operations the change-number screen asks of its presenter: load the country list, submit the
 * change request, and read the access token.
 */
package com.solvero.ui.home.profile.changemobilenumber;

import android.content.Context;

import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;

import java.util.HashMap;

public interface ChangeMobileNumberPresenter<V extends ChangeMobileNumberView> extends BasePresenter<V> {

    void getCountryList(@ActivityContext Context context);

    void changeMobileNo(@ActivityContext Context context, HashMap<String, String> param);

     String getToken(@ActivityContext Context context);
}
