/*
 * Adds to the base view a callback for a successful contact send.
 */
package com.solvero.ui.home.contactus;

import com.solvero.data.api.response.ResponseResult;
import com.solvero.ui.base.BaseView;

public interface ContactUsView extends BaseView {
    void updateStatus(ResponseResult responseResult);
}
