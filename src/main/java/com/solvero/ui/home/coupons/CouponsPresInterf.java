/*
 * Contract between the coupons screen and its presenter. The presenter supplies the token and runs
 * the request, then reports back through successRes for a successful response or successFailRes
 * for an unsuccessful one.
 */
package com.solvero.ui.home.coupons;

import android.content.Context;

import com.solvero.data.api.response.CouponsData;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;
import com.solvero.ui.base.BaseView;

public class CouponsPresInterf {

    public interface View extends BaseView {
        void successRes(CouponsData response);
        void successFailRes(CouponsData response);
    }

    public interface Presenter<V extends View> extends BasePresenter<V> {

        String getToken(@ActivityContext Context context);
        void hitRequest(@ActivityContext Context context, String token);

    }

}
