/*
 * Runs social sign-up network calls for a SocialLoginView. Each method first checks connectivity
 * and reports a connection error when offline. Otherwise it asks the DataManager for a request,
 * runs it on the network scheduler, delivers results on the UI scheduler and adds the subscription
 * to the shared CompositeDisposable. Results reach the view only while it is attached, and the
 * loading indicator is shown for the profile update and email validation but not for the country
 * list.
 */
package com.solvero.ui.home.socialloginsignup;

import android.content.Context;
import android.text.TextUtils;

import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.CountryList;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.data.api.response.ServerException;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

public class SocialLoginPresenterImp<V extends SocialLoginView> extends BasePresenterImp<V> implements
        SocialLoginPresenter<V> {

    @Inject
    public SocialLoginPresenterImp(DataManager dataManager, RxSchedulers schedulerProvider, CompositeDisposable compositeDisposable) {
        // All three collaborators go to the base class and are read back through getDataManager,
        // getSchedulerProvider and getCompositeDisposable.
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void socialUpdate(@ActivityContext final Context context, final HashMap<String, String> mapHash) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The loader is shown before subscribing, and each path below hides it again, except a
            // result that arrives after the view has detached.
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager()
                    .socialUpdate(mapHash)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ResponseResult>() {
                        @Override
                        public void accept(ResponseResult responseResult) throws Exception {
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                // A null response hides the loader and then does nothing else.
                                if (responseResult != null) {
                                    if (responseResult.isSuccess()) {
                                        getMvpView().updatedStatus(responseResult);
                                    } else {
                                        // Expects a non-empty error list. If it is empty, the
                                        // exception thrown in onNext is routed to the error
                                        // consumer below.
                                        getMvpView().onError(responseResult.getErrors().get(0).getMsg());
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Network failures hide the loader, print the stack trace and report
                            // a connection error to the user.
                            getMvpView().hideLoading();
                            throwable.printStackTrace();
                            getMvpView().onError(R.string.connection_error);
                        }
                    }));
        } else {
            getMvpView().onError(R.string.connection_error);
        }
    }

    @Override
    public void isEmailValidate(@ActivityContext final Context context, final HashMap<String, String> mapHash) {
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager()
                    .isEmailValidate(mapHash)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ResponseResult>() {
                        @Override
                        public void accept(ResponseResult responseResult) throws Exception {
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                // Only a successful response is passed on; a null or unsuccessful
                                // one ends with the loader hidden and no message shown.
                                if (responseResult != null && responseResult.isSuccess()) {
                                    getMvpView().updatedStatus(responseResult);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Unlike socialUpdate, failures here show no error to the user; they
                            // only hide the loader and print the stack trace.
                            getMvpView().hideLoading();
                            throwable.printStackTrace();
                        }
                    }));
        } else {
            getMvpView().onError(R.string.connection_error);
        }
    }

    @Override
    public void hitCountryListRequest(@ActivityContext final Context context) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // No loading indicator is shown for this request.
            getCompositeDisposable().add(getDataManager()
                    .getCountryList()
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<CountryList>() {
                        @Override
                        public void accept(CountryList countryList) throws Exception {
                            if (isViewAttached()) {
                                if (countryList != null) {
                                    // The error text is chosen in order: the response's own msg,
                                    // then the first error entry's msg if non-empty, then a fixed
                                    // fallback. For example, an empty msg with one error entry
                                    // whose msg is "Invalid" reports "Invalid". An empty msg with
                                    // an empty error list reports "Server Response Error!".
                                    if (countryList.isSuccess()) {
                                        getMvpView().successCountryListRes(countryList);
                                    } else if (!TextUtils.isEmpty(countryList.getMsg())) {
                                        getMvpView().onError(countryList.getMsg());
                                    } else if (!countryList.getErrors().isEmpty() && countryList.getErrors().get(0) != null && !TextUtils.isEmpty(countryList.getErrors().get(0).getMsg())) {
                                        getMvpView().onError(countryList.getErrors().get(0).getMsg());
                                    } else {
                                        getMvpView().onError("Server Response Error!");
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Failures are printed and reported as a connection error.
                            throwable.printStackTrace();
                            getMvpView().onError(R.string.connection_error);
                        }
                    }));
        } else {
            getMvpView().onError(R.string.connection_error);
        }
    }
}
