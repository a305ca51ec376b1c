/*
 * Groups the map screen's view and presenter contracts as nested interfaces. The presenter issues
 * search and conference requests, and the view receives the results.
 */
package com.solvero.ui.map;

import android.content.Context;

import com.solvero.data.api.response.ConferenceViewRes;
import com.solvero.data.api.response.SearchResultRes;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;
import com.solvero.ui.base.BaseView;

import java.util.HashMap;
import java.util.Map;

public class MapPresenterInterf{
    public interface View extends BaseView {
        /**
         * from is whatever the caller passed to hitRequest, returned unchanged so the view can
         * tell which request a result belongs to.
         */
        void successRes(SearchResultRes result, int from);
        void successFailRes(SearchResultRes result, int from);
        void loadConferences(ConferenceViewRes viewRes);
    }
    public interface Presenter<V extends View> extends BasePresenter<V> {
        void hitRequest(@ActivityContext Context context, Map<String, String> mapQuery, int from);
        void getConferenceView(@ActivityContext Context context, HashMap<String,String> mapQuery);
    }
}
