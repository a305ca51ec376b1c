/*
 * Callbacks the social-login presenter uses to give results to the screen: raw Facebook or
 * LinkedIn data, the country list, and the success or failure of the server's ResponseResult for
 * each login.
 */
package com.solvero.ui.login.Activity;

import com.solvero.data.api.response.CountryList;
import com.solvero.data.api.response.FacebookResponseResult;
import com.solvero.data.api.response.LinkedInResponse;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.ui.base.BaseView;

public interface MainView extends BaseView {
    void getFacebookResponse(FacebookResponseResult facebookResponse);
    void getLinkedInResponse(LinkedInResponse linkedInResponse);
    void updateCountryList(CountryList countryList);

    void successFacebookResponse(ResponseResult responseResult);
    void failFacebookResponse(ResponseResult responseResult);

    void successLinkedInResponse(ResponseResult responseResult);
    void failLinkedInResponse(ResponseResult responseResult);
}
