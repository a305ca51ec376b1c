/*
 * Makes the booking summary screen's server calls and reports the results to the attached view.
 * Each request method first checks connectivity and shows a loading indicator. It then subscribes
 * to a DataManager call on the network scheduler, receives results on the UI scheduler, and adds
 * the subscription to the shared composite. A success callback, only while the view is still
 * attached, hides loading and forwards the response or its first error message; a failure callback
 * hides loading and shows the throwable's message. The email and phone getters read stored values
 * directly, without any request.
 */
package com.solvero.ui.home.bookingsummary;

import android.content.Context;

import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.BookingDetails;
import com.solvero.data.api.response.CouponRes;
import com.solvero.data.api.response.PaymentRes;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.data.api.response.Tax;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * V is bounded by BookingSummaryView, so getMvpView() exposes the screen callbacks used below,
 * such as updateTax, payNow, updatePaymentDetails and updateDiscount.
 */
public class BookingSummaryPresenterImp<V extends BookingSummaryView> extends BasePresenterImp<V>
        implements BookingSummaryPresenter<V> {
    @Inject
    public BookingSummaryPresenterImp(DataManager dataManager,
                                      RxSchedulers schedulerProvider,
                                      CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Tax is the only request sent without the access token.
     */
    @Override
    public void getTax(@ActivityContext Context context) {
        // With no connection, the request is skipped and the view gets the connection_error string
        // resource; no loading indicator is shown in that case.
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();
            // Adding the subscription to the composite ties it to the presenter's disposal, so
            // clearing the composite cancels a request still in flight.
            getCompositeDisposable().add(getDataManager()
                    .getTax()
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<Tax>() {
                        @Override
                        public void accept(Tax tax) throws Exception {
                            // A result can arrive after the view has detached. This check keeps
                            // the callback from touching a detached view, and in that case even
                            // hideLoading is skipped.
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                if (tax != null) {
                                    // A successful response passes its data to updateTax;
                                    // otherwise only the message of the first error in the list is
                                    // shown.
                                    if (tax.isSuccess()) {
                                        getMvpView().updateTax(tax.getData());
                                    } else
                                        getMvpView().onError(tax.getErrors().get(0).getMsg());
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Failures of the request land here. For tax they go through onError,
                            // while the other requests below report them through showMessage.
                            getMvpView().hideLoading();
                            getMvpView().onError(throwable.getMessage());
                        }
                    }));
        } else
            getMvpView().onError(R.string.connection_error);
    }

    @Override
    public void getSeatDetails(@ActivityContext Context context, HashMap<String, String> params) {
        // Books seats with the caller's parameter map and sends the stored access token with it.
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager()
                    .getSeatDetails(getDataManager().getAccessToken(), params)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<BookingDetails>() {
                        @Override
                        public void accept(BookingDetails bookingDetails) throws Exception {
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                if (bookingDetails != null) {
                                    if (bookingDetails.isSuccess()) {
                                        // A successful booking response goes to payNow, the same
                                        // view callback that conference bookings use.
                                        getMvpView().payNow(bookingDetails);
                                    } else
                                        getMvpView().onError(bookingDetails.getErrors().get(0).getMsg());
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A request failure is shown with showMessage; onError is kept for
                            // server-reported errors and for the offline case.
                            getMvpView().hideLoading();
                            getMvpView().showMessage(throwable.getMessage());
                        }
                    }));
        } else
            getMvpView().onError(R.string.connection_error);
    }

    @Override
    public void getConferenceBookingDetails(@ActivityContext Context context, HashMap<String, String> params) {
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager()
                    .getConferenceBookingDetails(getDataManager().getAccessToken(), params)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<BookingDetails>() {
                        @Override
                        public void accept(BookingDetails bookingDetails) throws Exception {
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                if (bookingDetails != null) {
                                    if (bookingDetails.isSuccess()) {
                                        getMvpView().payNow(bookingDetails);
                                    } else
                                        getMvpView().onError(bookingDetails.getErrors().get(0).getMsg());
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getMvpView().hideLoading();
                            getMvpView().showMessage(throwable.getMessage());
                        }
                    }));
        } else
            getMvpView().onError(R.string.connection_error);
    }

    @Override
    public void getPaymentDetails(@ActivityContext Context context, String orderId, String paymentId) {
        // Sends both ids as given, together with the access token; on success the whole PaymentRes
        // goes to updatePaymentDetails.
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager()
                    .getPaymentDetails(getDataManager().getAccessToken(), orderId, paymentId)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<PaymentRes>() {
                        @Override
                        public void accept(PaymentRes paymentRes) throws Exception {
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                // A null response skips both branches, so after hiding loading
                                // nothing is shown.
                                if (paymentRes != null) {
                                    if (paymentRes.isSuccess()) {
                                        getMvpView().updatePaymentDetails(paymentRes);
                                    } else
                                        getMvpView().onError(paymentRes.getErrors().get(0).getMsg());
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getMvpView().hideLoading();
                            getMvpView().showMessage(throwable.getMessage());
                        }
                    }));
        } else
            getMvpView().onError(R.string.connection_error);
    }

    /**
     * Unlike the other requests, the coupon response is not checked for success: any non-null
     * CouponRes goes to updateDiscount, so the view decides how a rejected coupon is shown.
     */
    @Override
    public void validateCoupon(@ActivityContext Context context, HashMap<String, String> params) {
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager()
                    .validateCoupon(getDataManager().getAccessToken(), params)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<CouponRes>() {
                        @Override
                        public void accept(CouponRes couponRes) throws Exception {
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                // A null CouponRes calls no view method beyond hideLoading.
                                if (couponRes != null) {
                                    getMvpView().updateDiscount(couponRes);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getMvpView().hideLoading();
                            getMvpView().showMessage(throwable.getMessage());
                        }
                    }));
        } else
            getMvpView().onError(R.string.connection_error);
    }

    /**
     * These are synchronous reads of stored user details, with no network check and no loading
     * indicator.
     */
    @Override
    public String getEmailId() {
        return getDataManager().getCurrentUserEmail();
    }

    @Override
    public Long getPhoneNo() {
        return getDataManager().getCurrentPhoneNo();
    }

    @Override
    public void deleteBooking(@ActivityContext Context context, String bookingID) {
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager()
                    .deleteBooking(getDataManager().getAccessToken(), bookingID)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ResponseResult>() {
                        @Override
                        public void accept(ResponseResult responseResult) throws Exception {
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                // A null response is treated like success and produces no message.
                                if (responseResult != null && !responseResult.isSuccess()) {
                                    getMvpView().onError(responseResult.getErrors().get(0).getMsg());
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getMvpView().hideLoading();
                            getMvpView().showMessage(throwable.getMessage());
                        }
                    }));
        } else
            getMvpView().onError(R.string.connection_error);
    }
}
