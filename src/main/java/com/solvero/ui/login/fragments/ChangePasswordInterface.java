package com.solvero.ui.login.fragments;

import android.content.Context;

import com.solvero.data.api.response.ResponseResult;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;
import com.solvero.ui.base.BaseView;

import java.util.Map;

/**
 * This class is basically declare map between view and presenter
 */
public class ChangePasswordInterface {


    /**
     * successRes gets successful responses. successFailRes gets every other non-null response,
     * after onError has shown its message.
     */
    public interface ChangePasswordView extends BaseView {

        void successRes(ResponseResult responseResult);

        void successFailRes(ResponseResult responseResult);
    }

    /**
     * Type 0 is the forgot-password flow and type 1 is the account change; the fragment fills the
     * map to match.
     */
    public interface ChangePasswordPresenter<V extends ChangePasswordView> extends BasePresenter<V> {

        // mapQuery params: type ((0) forgot password flow, (1) accounts section change password),
        // password, confirm_password, token
        void hitRequest(@ActivityContext Context context, Map<String, String> mapQuery);

        String getToken(@ActivityContext Context context);

    }


}
