/*
 * Declares what the booking summary screen asks of its presenter: fetch tax, submit seat or
 * conference booking details, confirm a payment, validate a coupon, delete a booking, and read the
 * stored user email and phone number.
 */
package com.solvero.ui.home.bookingsummary;

import android.content.Context;

import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;

import java.util.HashMap;

public interface BookingSummaryPresenter<V extends BookingSummaryView> extends BasePresenter<V> {
    void getTax(@ActivityContext Context context);

    void getSeatDetails(@ActivityContext Context context, HashMap<String, String> params);

    void getConferenceBookingDetails(@ActivityContext Context context, HashMap<String, String> params);

    void getPaymentDetails(@ActivityContext Context context, String orderId, String paymentId);

    void validateCoupon(@ActivityContext Context context, HashMap<String, String> params);

    String getEmailId();

    Long getPhoneNo();

    void deleteBooking(@ActivityContext Context context, String bookingID);
}
