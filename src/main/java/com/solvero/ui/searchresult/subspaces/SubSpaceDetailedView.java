/*
 * Defines the sub-space detail view on top of BaseView: it receives the device width, bookmark add
 * or remove outcomes with the server response, and loaded profile data.
 */
package com.solvero.ui.searchresult.subspaces;

import com.solvero.data.api.response.ProfileRes;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.ui.base.BaseView;

public interface SubSpaceDetailedView extends BaseView {

    void getDeviceWidth(int mDeviceWidth);

    void successBookMarkAddRemvRes(ResponseResult responseResult);

    void failBookMarkAddRemvRes(ResponseResult responseResult);

    void profileData(ProfileRes viewRes);
}
