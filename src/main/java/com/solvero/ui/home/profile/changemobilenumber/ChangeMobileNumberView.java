/*
 * Callbacks the presenter uses to hand the change-number screen its country list and a successful
 * change reply, on top of BaseView.
 */
package com.solvero.ui.home.profile.changemobilenumber;

import com.solvero.data.api.response.CountryList;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.ui.base.BaseView;

public interface ChangeMobileNumberView extends BaseView {

    void updateCountryList(CountryList countryList);

    void ShowOtpView(ResponseResult responseResult);
}
