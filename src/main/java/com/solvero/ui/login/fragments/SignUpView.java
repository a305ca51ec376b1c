/*
 * Callbacks for a sign-up screen: the presenter calls successRes or successCountryListRes on
 * success, and BaseView's onError on failure.
 */
package com.solvero.ui.login.fragments;

import com.solvero.data.api.response.CountryList;
import com.solvero.data.api.response.SignUpResponse;
import com.solvero.ui.base.BaseView;

public interface SignUpView extends BaseView {

    void successRes(SignUpResponse loginRes);
    void failedRes(String errormsg);
    void successCountryListRes(CountryList countryList);
}
