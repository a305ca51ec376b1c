/*
 * Runs the bookings screen's bookmark add and remove requests and forwards token, login and
 * location calls to the DataManager. Both requests check connectivity first, run on the network
 * scheduler, deliver on the Android UI scheduler and join the shared CompositeDisposable. Their
 * responses pass through the same chain. A success goes to successBookMarkAddRemvRes plus a
 * message. Each server-side failure shows an error text and then goes to failBookMarkAddRemvRes. A
 * thrown error shows only a generic message.
 */
package com.solvero.ui.home.bookings;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class BookingsPresenterImp<V extends BookingsView>
        extends BasePresenterImp<V>
        implements BookingsPresenter<V> {

    @Inject
    public BookingsPresenterImp(DataManager dataManager, RxSchedulers schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void setCurrentUserLocation(Location location, boolean isUserLoginLoc) {
        // The location and the flag are passed to the DataManager unchanged.
        getDataManager().setCurrentUserLocation(location, isUserLoginLoc);
    }

    @Override
    public String getToken(@ActivityContext Context context) {
        return getDataManager().getAccessToken();
    }

    /**
     * When offline, only a connection error is shown and no bookmark callback runs.
     */
    @Override
    public void getBookMarkAddApiReq(@ActivityContext Context context, Map<String, String> mapQuery) {
        if (NetworkUtils.isNetworkConnected(context))
            getCompositeDisposable().add(getDataManager().getBookMarkAddApiReq(mapQuery)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ResponseResult>() {
                        @Override
                        public void accept(ResponseResult responseResult) throws Exception {
                            // Responses that arrive after the view detaches, and null responses,
                            // produce no callback.
                            if (isViewAttached()) {
                                if (responseResult != null) {
                                    if (responseResult.isSuccess()) {
                                        getMvpView().successBookMarkAddRemvRes(responseResult);
                                        getMvpView().showMessage(responseResult.getMsg());
                                    } else if (!TextUtils.isEmpty(responseResult.getMsg())) {
                                        // Error text is picked in order: the top-level message,
                                        // then the first error's message, then a generic text. For
                                        // example, an empty msg with a first error whose msg is
                                        // "Not found" shows "Not found" before
                                        // failBookMarkAddRemvRes.
                                        getMvpView().onError(responseResult.getMsg());
                                        getMvpView().failBookMarkAddRemvRes(responseResult);
                                    } else if (responseResult.getErrors() != null && !responseResult.getErrors().isEmpty() && responseResult.getErrors().get(0) != null && !TextUtils.isEmpty(responseResult.getErrors().get(0).getMsg())) {
                                        getMvpView().onError(responseResult.getErrors().get(0).getMsg());
                                        getMvpView().failBookMarkAddRemvRes(responseResult);
                                    } else {
                                        getMvpView().onError("Server Response Error!");
                                        getMvpView().failBookMarkAddRemvRes(responseResult);
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Request errors are printed and shown as a generic error; neither bookmark callback runs.
                            throwable.printStackTrace();
                            if (isViewAttached()) {
                                getMvpView().onError("Server Response Error!");
                            }
                        }
                    }));
        else
            getMvpView().onError(R.string.connection_error);
    }


    /**
     * Mirrors getBookMarkAddApiReq except for the DataManager call. Both use the same view
     * callbacks, so the callback alone does not tell add from remove.
     */
    @Override
    public void getBookMarkRemoveApiReq(@ActivityContext Context context, Map<String, String> mapQuery) {
        if (NetworkUtils.isNetworkConnected(context))
            getCompositeDisposable().add(getDataManager().getBookMarkRemoveApiReq(mapQuery)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ResponseResult>() {
                        @Override
                        public void accept(ResponseResult responseResult) throws Exception {
                            if (isViewAttached()) {
                                if (responseResult != null) {
                                    if (responseResult.isSuccess()) {
                                        getMvpView().successBookMarkAddRemvRes(responseResult);
                                        getMvpView().showMessage(responseResult.getMsg());
                                    } else if (!TextUtils.isEmpty(responseResult.getMsg())) {
                                        getMvpView().onError(responseResult.getMsg());
                                        getMvpView().failBookMarkAddRemvRes(responseResult);
                                    } else if (responseResult.getErrors() != null && !responseResult.getErrors().isEmpty() && responseResult.getErrors().get(0) != null && !TextUtils.isEmpty(responseResult.getErrors().get(0).getMsg())) {
                                        getMvpView().onError(responseResult.getErrors().get(0).getMsg());
                                        getMvpView().failBookMarkAddRemvRes(responseResult);
                                    } else {
                                        getMvpView().onError("Server Response Error!");
                                        getMvpView().failBookMarkAddRemvRes(responseResult);
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // As with adding, a thrown error is printed and shown as the generic
                            // message, with no bookmark callback.
                            throwable.printStackTrace();
                            if (isViewAttached()) {
                                getMvpView().onError("Server Response Error!");
                            }
                        }
                    }));
        else
            getMvpView().onError(R.string.connection_error);
    }

    /**
     * Uses the same rule as the past-bookings presenter: any mode but the logged-out type means
     * logged in.
     */
    @Override
    public boolean isLoggedIn() {
        return getDataManager().getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType();
    }

}
