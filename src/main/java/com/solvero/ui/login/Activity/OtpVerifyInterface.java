/*
 * Holds the contract between the OTP screen and its presenter. The view receives verify and resend
 * results. The presenter offers requests for the normal flow, which take any Map, and for the
 * change-number flow, which take a HashMap, plus a token lookup used by that flow.
 */
package com.solvero.ui.login.Activity;

import android.content.Context;

import com.solvero.data.api.response.ResponseResult;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;
import com.solvero.ui.base.BaseView;

import java.util.HashMap;
import java.util.Map;

public class OtpVerifyInterface {
    public interface View extends BaseView {
        void successVerifyOtpRes(ResponseResult response);

        void successResendOtpRes(ResponseResult response);
    }

    public interface Presenter<V extends View> extends BasePresenter<V> {
        void hitVerifyOtpRequest(@ActivityContext Context context, Map<String, String> mapQuery);

        void hitResendOtpRequest(@ActivityContext Context context, Map<String, String> mapQuery);

        void changePhoneNumberResendOtp(@ActivityContext Context context, HashMap<String, String> mapQuery);

        void changePhoneNumberCheckOtp(@ActivityContext Context context,HashMap<String, String> mapQuery);

        String getToken(@ActivityContext Context context);

    }
}
