/*
 * Defines the contract between the past-bookings screen and its presenter. The presenter loads
 * bookings and sends check-ins. It reports each outcome back through the View callbacks, which
 * come as a success and failure pair for each request kind. The presenter can also keep the raw
 * response JSON together with its image and environment URLs.
 */
package com.solvero.ui.home.bookings;

import android.content.Context;
import android.location.Location;

import com.solvero.data.api.response.BookUpcomingModel;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;
import com.solvero.ui.base.BaseView;

import java.util.Map;

public class BookingPastInterface {

    public interface View extends BaseView {
        void successRes(BookUpcomingModel pastModels);
        void successFailRes(BookUpcomingModel pastModels);
        void successCheckInsRes(ResponseResult pastModels);
        void checkInFailRes(ResponseResult pastModels);
    }

    /**
     * The type parameter ties a presenter to this View or a subtype of it, so the presenter can
     * call these callbacks without a cast.
     */
    public interface Presenter<V extends View> extends BasePresenter<V> {
        void hitRequest(@ActivityContext Context context, Map<String, String> mapQuery);
        String getToken(@ActivityContext Context context);
        boolean getCurrentUserGpsOn();
        Location getCurrentUserLocation();
        void hitCheckInRequest(@ActivityContext Context context, Map<String, String> mapQuery);
        boolean isLoggedIn();
        void saveBookingPast(String jsonModel, String cloudUrl, String envUrl, String imgBaseUrl);
    }

}
