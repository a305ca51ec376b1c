/*
 * Implements the social-login presenter on top of DataManager. Each request first checks
 * connectivity through the activity context. It then subscribes on the network scheduler, observes
 * on the Android UI thread, and adds the subscription to the CompositeDisposable passed to the
 * constructor. Replies go to the attached MainView. A success calls the success callback.
 * Otherwise an error message is chosen: first the reply's msg, then its first error's msg, then a
 * fixed fallback. For the login calls, the matching failure callback follows that message. Replies
 * that arrive while no view is attached are dropped.
 */
package com.solvero.ui.login.Activity;

import android.content.Context;
import android.text.TextUtils;

import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.CountryList;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

public class MainViewPresenterImp<V extends MainView> extends BasePresenterImp<V> implements MainViewPresenter<V> {

    @Inject
    public MainViewPresenterImp(DataManager dataManager, RxSchedulers rxSchedulers, CompositeDisposable compositeDisposable) {
        super(dataManager, rxSchedulers, compositeDisposable);
    }

    @Override
    public boolean isLoggedIn() {
        // Compares only against the logged-out type, so every other stored mode value counts as
        // logged in.
        return getDataManager().getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType();
    }

    /**
     * Sends the Facebook login map to the server; the caller's map is changed in place.
     */
    @Override
    public void getFacebookResponse(@ActivityContext Context context, HashMap<String, String> hashMap) {

        if (NetworkUtils.isNetworkConnected(context)) {
            // Adds the FCM token under "device_token" and overwrites any entry the caller already
            // put under that key.
            hashMap.put("device_token", getDataManager().getFcmToken());
            getCompositeDisposable().add(getDataManager()
                    .getFacebookResponse(hashMap)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ResponseResult>() {
                        @Override
                        public void accept(ResponseResult responseResult) throws Exception {

                            // The view is checked when the reply arrives, because the reply is
                            // asynchronous and the view may have detached by then; a null reply
                            // shows nothing.
                            if ((responseResult != null) && isViewAttached()) {

                                if (responseResult.isSuccess()) {
                                    getMvpView().successFacebookResponse(responseResult);
                                    getMvpView().showMessage(responseResult.getMsg());
                                } else {
                                    // Message order: the top-level msg, then the first error's
                                    // msg, then "Server Response Error!". failFacebookResponse
                                    // follows onError in every branch. Example: msg "" with errors
                                    // [{msg "Email taken"}] shows "Email taken".
                                    if (!TextUtils.isEmpty(responseResult.getMsg())) {
                                        getMvpView().onError(responseResult.getMsg());

                                        getMvpView().failFacebookResponse(responseResult);
                                    } else {
                                        // Rules out a null list, an empty list and a null first
                                        // element before reading index 0.
                                        if ((responseResult.getErrors() != null) && !responseResult.getErrors().isEmpty() && (responseResult.getErrors().get(0) != null)) {

                                            if (!TextUtils.isEmpty(responseResult.getErrors().get(0).getMsg())) {
                                                getMvpView().onError(responseResult.getErrors().get(0).getMsg());

                                                getMvpView().failFacebookResponse(responseResult);
                                            } else {
                                                getMvpView().onError("Server Response Error!");

                                                getMvpView().failFacebookResponse(responseResult);
                                            }
                                        } else {
                                            getMvpView().onError("Server Response Error!");

                                            getMvpView().failFacebookResponse(responseResult);
                                        }
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Network and parse failures are printed and reported to the view
                            // through onError.
                            throwable.printStackTrace();
                            // A thrown error reaches only onError; no failFacebookResponse is sent
                            // on this path.
                            if (isViewAttached()) {
                                getMvpView().onError("Server Response Error!");
                            }
                        }
                    }));

        } else {
            // When offline, no request is made and a string resource is passed instead of text.
            getMvpView().onError(R.string.connection_error);
        }

    }

    /**
     * Follows the same steps as getFacebookResponse, but against the LinkedIn endpoint and the
     * LinkedIn success and failure callbacks.
     */
    @Override
    public void getLinkedInResponse(@ActivityContext Context context, HashMap<String, String> hashMap) {

        if (NetworkUtils.isNetworkConnected(context)) {
            // Changes the caller's map in place and overwrites any existing "device_token" entry.
            hashMap.put("device_token", getDataManager().getFcmToken());
            getCompositeDisposable().add(getDataManager()
                    .getLinkedInResponse(hashMap)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ResponseResult>() {
                        @Override
                        public void accept(ResponseResult responseResult) throws Exception {

                            if ((responseResult != null) && isViewAttached()) {

                                if (responseResult.isSuccess()) {
                                    getMvpView().successLinkedInResponse(responseResult);
                                    getMvpView().showMessage(responseResult.getMsg());
                                } else {
                                    if (!TextUtils.isEmpty(responseResult.getMsg())) {
                                        getMvpView().onError(responseResult.getMsg());

                                        getMvpView().failLinkedInResponse(responseResult);
                                    } else {
                                        // Rules out a null list, an empty list and a null first
                                        // element before reading index 0.
                                        if ((responseResult.getErrors() != null) && !responseResult.getErrors().isEmpty() && (responseResult.getErrors().get(0) != null)) {

                                            if (!TextUtils.isEmpty(responseResult.getErrors().get(0).getMsg())) {
                                                getMvpView().onError(responseResult.getErrors().get(0).getMsg());

                                                getMvpView().failLinkedInResponse(responseResult);
                                            } else {
                                                getMvpView().onError("Server Response Error!");

                                                getMvpView().failLinkedInResponse(responseResult);
                                            }
                                        } else {
                                            getMvpView().onError("Server Response Error!");

                                            getMvpView().failLinkedInResponse(responseResult);
                                        }
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            // As on the Facebook path, a thrown error produces onError only, with
                            // no failLinkedInResponse.
                            if (isViewAttached()) {
                                getMvpView().onError("Server Response Error!");
                            }
                        }
                    }));
        } else {
            getMvpView().onError(R.string.connection_error);
        }
    }

    /**
     * Unlike the login calls, this adds no device_token and has no failure callback, so a bad
     * reply reaches the view only through onError.
     */
    @Override
    public void getCountryList(@ActivityContext Context context) {

        if (NetworkUtils.isNetworkConnected(context)) {

            getCompositeDisposable().add(getDataManager()
                    .getCountryList()
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<CountryList>() {
                        @Override
                        public void accept(CountryList countryList) throws Exception {

                            if ((countryList != null) && isViewAttached()) {

                                // updateCountryList is called only for a successful reply; every
                                // failure branch below shows an error message only.
                                if (countryList.isSuccess()) {
                                    getMvpView().updateCountryList(countryList);
                                } else {
                                    if (!TextUtils.isEmpty(countryList.getMsg())) {
                                        getMvpView().onError(countryList.getMsg());
                                    } else {
                                        // Rules out a null list, an empty list and a null first
                                        // element before reading index 0.
                                        if ((countryList.getErrors() != null) && !countryList.getErrors().isEmpty() && (countryList.getErrors().get(0) != null)) {

                                            if (!TextUtils.isEmpty(countryList.getErrors().get(0).getMsg())) {
                                                getMvpView().onError(countryList.getErrors().get(0).getMsg());
                                            } else {
                                                getMvpView().onError("Server Response Error!");
                                            }
                                        } else {
                                            getMvpView().onError("Server Response Error!");
                                        }
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Failures are printed and reported to the view through onError.
                            throwable.printStackTrace();
                            if (isViewAttached()) {
                                getMvpView().onError("Server Response Error!");
                            }
                        }
                    }));
        } else {
            // When offline, no request is made and only the connection error resource is shown.
            getMvpView().onError(R.string.connection_error);
        }

    }
}
