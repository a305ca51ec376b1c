/*
 * Callback contract the booking summary screen implements so a presenter can push tax rows,
 * payment details, a booking to pay for, and coupon discount data into it.
 */
package com.solvero.ui.home.bookingsummary;

import com.solvero.data.api.response.BookingDetails;
import com.solvero.data.api.response.CouponRes;
import com.solvero.data.api.response.PaymentRes;
import com.solvero.data.api.response.Tax;
import com.solvero.ui.base.BaseView;

import java.util.List;

public interface BookingSummaryView extends BaseView {
    void updateTax(List<Tax.Data> tax);

    void updatePaymentDetails(PaymentRes paymentRes);

    void payNow(BookingDetails bookingId);

    void updateDiscount(CouponRes data);
}
