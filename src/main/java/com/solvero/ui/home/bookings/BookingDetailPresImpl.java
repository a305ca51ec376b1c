/*
 * Fetches one booking's details for the view. hitRequest checks connectivity, runs
 * getBookingDetails with the stored access token on the network scheduler, and delivers the result
 * on the UI scheduler. The subscription is added to the shared CompositeDisposable so it can be
 * disposed along with the presenter. The from argument selects a visible request (non-zero: loader
 * and error messages) or a silent one (0: only successful results reach the view).
 */
package com.solvero.ui.home.bookings;

import android.content.Context;
import android.text.TextUtils;

import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.BookingDetailModel;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class BookingDetailPresImpl<V extends BookingDetailPresInterf.View>
        extends BasePresenterImp<V>
        implements BookingDetailPresInterf.Presenter<V> {

    @Inject
    public BookingDetailPresImpl(DataManager dataManager, RxSchedulers schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void hitRequest(@ActivityContext Context context, Map<String, String> mapQuery, final int from) {

        // Offline calls never reach the network and report connection_error, silent refreshes
        // included.
        if( NetworkUtils.isNetworkConnected(context) ){

            if( from != 0 ) {
                getMvpView().showLoading();
            }
            getCompositeDisposable().add(getDataManager()
                    .getBookingDetails( getDataManager().getAccessToken(), mapQuery)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<BookingDetailModel>() {
                        @Override
                        public void accept(BookingDetailModel responseResult) throws Exception {
                            // Results that arrive after the view has detached are dropped.
                            if (isViewAttached()) {
                                if( from != 0 ) {
                                    getMvpView().hideLoading();
                                }
                                // A null result gets no callback beyond hiding the loader.
                                if( responseResult != null ){
                                    if (responseResult.isSuccess()) {
                                        getMvpView().successRes(responseResult);
                                    } else {
                                        // Failed responses are reported only for visible requests:
                                        // the first error's message when it is non-empty,
                                        // otherwise a fixed text, each followed by successFailRes.
                                        if( from != 0) {
                                            if (!responseResult.getErrors().isEmpty() && responseResult.getErrors().get(0) != null && !TextUtils.isEmpty(responseResult.getErrors().get(0).getMsg())) {
                                                getMvpView().onError(responseResult.getErrors().get(0).getMsg());
                                                getMvpView().successFailRes(responseResult);
                                            } else {
                                                getMvpView().onError("Server Response Error!");
                                                getMvpView().successFailRes(responseResult);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Network failures are logged and, for visible requests, reported to the view.
                            throwable.printStackTrace();
                            // Hides the loader shown for visible requests before reporting the
                            // error; silent requests only print the trace.
                            if (isViewAttached() && from != 0) {
                                getMvpView().hideLoading();
                                getMvpView().onError("Server Response Error!");
                            }
                        }
                    }));
        } else {
            getMvpView().onError(R.string.connection_error);
        }
    }
}
