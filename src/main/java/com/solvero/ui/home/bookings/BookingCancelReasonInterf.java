package com.solvero.ui.home.bookings;

import android.content.Context;

import com.solvero.data.api.response.ResponseResult;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;
import com.solvero.ui.base.BaseView;

import java.util.Map;

/**
 * interfaces for cancel reasons diaglog
 */
public class BookingCancelReasonInterf {

    /**
     * custom view methods
     */
    public interface View extends BaseView {
        /**
         * Result callbacks from the presenter to the view. The dialog implements both as empty
         * methods, so results are not shown there.
         */
        void successRes(ResponseResult responseResult);
        void successFailRes(ResponseResult responseResult);
    }

    /**
     * custom presenter methods
     *
     * @param <V> view
     */
    public interface Presenter<V extends View> extends BasePresenter<V> {
        /**
         * method to hit api
         *
         * @param context   context
         * @param mapObject query
         */
        void hitRequest(@ActivityContext Context context, Map<String, String> mapObject);
        /**
         * get token
         *
         * @param context context
         */
        String getToken(@ActivityContext Context context);

    }
}
