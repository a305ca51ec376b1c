/*
 * Declares the contract between the amenities filter screen and its presenter: the presenter
 * fetches amenity data and reads the token, and the view receives either a successful or a failed
 * response.
 */
package com.solvero.ui.searchresult.list;

import android.content.Context;

import com.solvero.data.api.response.FilterAmenitiesData;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;
import com.solvero.ui.base.BaseView;

public class SearchFilterLisPresenter {

    public interface View extends BaseView {

        void successRes(FilterAmenitiesData response);

        /**
         * Called with the response even when it is marked unsuccessful, after the error message
         * has been shown.
         */
        void successFailRes(FilterAmenitiesData response);
    }

    public interface Presenter<V extends View> extends BasePresenter<V> {



        String getToken(@ActivityContext Context mContext);

        void hitRequest(@ActivityContext Context mContext);

    }
}
