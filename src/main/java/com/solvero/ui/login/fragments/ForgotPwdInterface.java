/*
 * Declares the contract between the forgot-password screen and its presenter: the presenter takes
 * a context and a request map, and answers through successRes or successFailRes alongside
 * BaseView's methods.
 */
package com.solvero.ui.login.fragments;

import android.content.Context;

import com.solvero.data.api.response.ResponseResult;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;
import com.solvero.ui.base.BaseView;

import java.util.Map;

/**
 * Forgot password interface to handle View and presenter logic
 */
public class ForgotPwdInterface {

    public interface View extends BaseView {
        void successRes(ResponseResult response);
        void successFailRes(ResponseResult response);
    }

    public interface Presenter<V extends View> extends BasePresenter<V> {
        void hitRequest(@ActivityContext Context context, Map<String,String> mapQuery);
    }

}
