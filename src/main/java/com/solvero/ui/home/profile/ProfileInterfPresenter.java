/*
 * Pairs a presenter that sends a string-map request and returns a token with a view that gets the
 * result through separate success and fail callbacks.
 */
package com.solvero.ui.home.profile;

import android.content.Context;

import com.solvero.data.api.response.ResponseResult;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;
import com.solvero.ui.base.BaseView;

import java.util.Map;

public class ProfileInterfPresenter {
    public interface Presenter<V extends View> extends BasePresenter<V> {


        void hitRequest(@ActivityContext Context context, Map<String, String> map);

        String getToken(@ActivityContext Context context);
    }

    /**
     * Nested View, not android.view.View.
     */
    public interface View extends BaseView {
        void successFailRes(ResponseResult responseResult);
        void successRes(ResponseResult responseResult);



    }
}
