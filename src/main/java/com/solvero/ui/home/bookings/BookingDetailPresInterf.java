/*
 * Defines the contract between the booking detail screen and its presenter. The presenter sends a
 * request from a field map and an int type, and the view gets a BookingDetailModel through one of
 * two callbacks.
 */
package com.solvero.ui.home.bookings;

import android.content.Context;

import com.solvero.data.api.response.BookingDetailModel;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;
import com.solvero.ui.base.BaseView;

import java.util.Map;

public class BookingDetailPresInterf {

    public interface View extends BaseView {
        void successRes(BookingDetailModel responseModel);
        void successFailRes(BookingDetailModel responseModel);
    }

    public interface Presenter<V extends View> extends BasePresenter<V> {
        void hitRequest(@ActivityContext Context result, Map<String, String> fieldsMap, int type);
    }
}
