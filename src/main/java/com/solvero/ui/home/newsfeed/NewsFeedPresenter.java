/*
 * Declares the contract between the news-feed screen and its presenter. The view receives
 * NewsFeedData through a success callback and a failure callback. The presenter runs the query,
 * reports login state and supplies the access token.
 */
package com.solvero.ui.home.newsfeed;

import android.content.Context;

import com.solvero.data.api.response.NewsFeedData;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;
import com.solvero.ui.base.BaseView;

import java.util.Map;

public class NewsFeedPresenter {

    public interface View extends BaseView {

        void successRes(NewsFeedData responseResult);

        void successFailRes(NewsFeedData responseResult);

    }

    public interface Presenter<V extends View> extends BasePresenter<V> {

        void hitRequest(@ActivityContext Context context, Map<String, String> mapQuery);

        boolean isLoggedIn();

        String getToken(@ActivityContext Context context);
    }

}
