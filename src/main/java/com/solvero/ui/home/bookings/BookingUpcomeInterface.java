/*
 * Defines the contract between the upcoming-bookings screen and its presenter. The presenter loads
 * bookings, sends check-ins, fetches cancellation reasons and cancels bookings. It answers each
 * request through a matching pair of success and failure callbacks on View. It can also store the
 * raw booking list JSON, which the presenter's offline path reads back to rebuild the screen's
 * model.
 */
package com.solvero.ui.home.bookings;

import android.content.Context;
import android.location.Location;

import com.solvero.data.api.response.BookUpcomingModel;
import com.solvero.data.api.response.BookingCancelReasonsMod;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;
import com.solvero.ui.base.BaseView;

import java.util.Map;

public class BookingUpcomeInterface {

    public interface View extends BaseView {
        void successRes(BookUpcomingModel pastModels);
        /**
         * BookingUpcomeInterfacePresImpl passes null here when the request itself errors or the
         * cache read fails, so implementations have to handle a null model.
         */
        void successFailRes(BookUpcomingModel pastModels);
        void successCheckInsRes(ResponseResult pastModels);
        void checkInFailRes(ResponseResult pastModels);
        void successBookingUpcomeCancel(ResponseResult successMod);
        /**
         * Also receives null from the presenter when the cancel call fails at the network level.
         */
        void failBookingUpcomeCancel(ResponseResult failMod);
        void successBookingReasonRes(BookingCancelReasonsMod successMod);
        void failBookingReasonRes(BookingCancelReasonsMod successMod);
    }

    public interface Presenter<V extends View> extends BasePresenter<V> {
        void hitRequest(@ActivityContext Context context, Map<String, String> mapQuery);
        String getToken(@ActivityContext Context context);
        boolean getCurrentUserGpsOn();
        Location getCurrentUserLocation();
        void hitCheckInRequest(@ActivityContext Context context, Map<String, String> mapQuery);
        void getBookingCancel(@ActivityContext Context context, Map<String, String> mapQuery);
        void getBookingReasons(@ActivityContext Context context, Map<String, String> mapQuery);
        boolean isLoggedIn();
        /**
         * Fills a BookingUpcome with the same four values that hitRequest's offline path reads to
         * rebuild a BookUpcomingModel.
         */
        void saveBookingUpcome(String jsonModel, String cloudUrl, String envUrl, String imgBaseUrl);
    }

}
