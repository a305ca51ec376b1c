/*
 * Carries out the two network calls behind the change-number screen and passes their results to
 * the view. Each call first checks connectivity and reports connection_error when offline.
 * Otherwise it subscribes on the network scheduler, delivers on the UI scheduler and adds the
 * subscription to the shared CompositeDisposable. Both calls sort replies the same way: success
 * goes to the view's own callback, and anything else becomes a single error message. getToken just
 * reads the stored access token.
 */
package com.solvero.ui.home.profile.changemobilenumber;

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

public class ChangeMobileNumberPresenterImp<V extends ChangeMobileNumberView>
        extends BasePresenterImp<V>
        implements ChangeMobileNumberPresenter<V> {


    /**
     * The dependencies go straight to BasePresenterImp, and getDataManager, getSchedulerProvider
     * and getCompositeDisposable read them back.
     */
    @Inject
    public ChangeMobileNumberPresenterImp(DataManager dataManager, RxSchedulers schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getCountryList(@ActivityContext final Context context) {
        if (NetworkUtils.isNetworkConnected(context)) {
            getCompositeDisposable().add(getDataManager().getCountryList()
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<CountryList>() {
                        @Override
                        public void accept(CountryList countryList) throws Exception {
                            // Replies that arrive after the view has detached are dropped, and a
                            // null reply does nothing.
                            if (isViewAttached()) {
                                if (countryList != null) {
                                    if (countryList.isSuccess()) {
                                        getMvpView().updateCountryList(countryList);
                                    } else if (!TextUtils.isEmpty(countryList.getMsg())) {
                                        getMvpView().onError(countryList.getMsg());
                                    } else {
                                        if (countryList.getErrors() != null && !countryList.getErrors().isEmpty() && countryList.getErrors().get(0) != null && !TextUtils.isEmpty(countryList.getErrors().get(0).getMsg())) {
                                            getMvpView().onError(countryList.getErrors().get(0).getMsg());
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
                            // A failed list request is printed and reported to the view.
                            throwable.printStackTrace();
                            // Failures are reported only while a view is attached.
                            if (isViewAttached()) {
                                getMvpView().onError("Server Response Error!");
                            }
                        }
                    }));
        } else {
            getMvpView().onError(R.string.connection_error);
        }
    }

    @Override
    public void changeMobileNo(@ActivityContext final Context context, HashMap<String, String> param) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // showLoading is paired with hideLoading in both the reply and the error path; on the
            // reply path it is hidden only if the view is still attached.
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager().changeMobileNumber(param)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ResponseResult>() {
                        @Override
                        public void accept(ResponseResult responseResult) throws Exception {
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                if (responseResult != null) {
                                    if (responseResult.isSuccess()) {
                                        // A successful change moves the view on to OTP
                                        // verification.
                                        getMvpView().ShowOtpView(responseResult);
                                    } else if (!TextUtils.isEmpty(responseResult.getMsg())) {
                                        getMvpView().onError(responseResult.getMsg());
                                    } else {
                                        if (responseResult.getErrors() != null && !responseResult.getErrors().isEmpty() && responseResult.getErrors().get(0) != null && !TextUtils.isEmpty(responseResult.getErrors().get(0).getMsg())) {
                                            getMvpView().onError(responseResult.getErrors().get(0).getMsg());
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
                            // Stops the loading indicator, prints the error and tells the user.
                            getMvpView().hideLoading();
                            getMvpView().onError("Server Response Error!");
                            throwable.printStackTrace();
                        }
                    }));
        } else {
            getMvpView().onError(R.string.connection_error);
        }
    }

    @Override
    public String getToken(@ActivityContext final Context context) {
        // The context is not used; the token comes from DataManager.
        return getDataManager().getAccessToken();
    }
}
