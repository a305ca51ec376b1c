/*
 * Callbacks the social signup screen receives: the signup update result and the loaded country
 * list.
 */
package com.solvero.ui.home.socialloginsignup;

import com.solvero.data.api.response.CountryList;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.ui.base.BaseView;

public interface SocialLoginView extends BaseView {
    void updatedStatus(ResponseResult responseResult);

    void successCountryListRes(CountryList countryListResponse );
}
