/*
 * Declares the callbacks a bookings screen gets when a bookmark add or remove succeeds or fails.
 */
package com.solvero.ui.home.bookings;

import com.solvero.data.api.response.ResponseResult;
import com.solvero.ui.base.BaseView;

public interface BookingsView extends BaseView {
    void successBookMarkAddRemvRes(ResponseResult responseResult);

    void failBookMarkAddRemvRes(ResponseResult responseResult);

}
