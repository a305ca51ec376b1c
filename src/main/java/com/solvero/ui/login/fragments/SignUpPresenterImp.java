/*
 * Runs the sign-up and country-list requests for a SignUpView through DataManager, doing the work
 * on the network scheduler and delivering results on the UI scheduler. Each subscription joins the
 * CompositeDisposable inherited from BasePresenterImp. Both methods check connectivity first and
 * report R.string.connection_error without sending anything when offline. A result that arrives
 * after the view has detached is dropped.
 */
package com.solvero.ui.login.fragments;

import android.content.Context;
import android.text.TextUtils;

import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.CountryList;
import com.solvero.data.api.response.SignUpResponse;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class SignUpPresenterImp<V extends SignUpView> extends BasePresenterImp<V> implements SignUpViewPresenter<V> {
    @Inject
    public SignUpPresenterImp(DataManager dataManager,
                              RxSchedulers schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);

    }

    @Override
    public void hitRequest(@ActivityContext Context context, Map<String, String> mapQuery) {
        // Offline short-circuit: the view gets the connection error at once, and no loading
        // indicator is shown.
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();
            // Adding the subscription to the shared CompositeDisposable means whatever clears that
            // container also cancels this in-flight request.
            getCompositeDisposable().add(getDataManager()
                    .getSignUpResult(mapQuery)
                    .subscribeOn(getSchedulerProvider().network()) // "work" on the network scheduler
                    .observeOn(getSchedulerProvider().androidUI()) // "listen" on UIThread
                    .subscribe(new Consumer<SignUpResponse>() {
                        @Override
                        public void accept(SignUpResponse signUpResponse) throws Exception {
                            // The view may detach while the request is in flight, so every
                            // callback is guarded. A null response only hides the loader and
                            // triggers nothing else.
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                if (signUpResponse != null) {
                                    if (signUpResponse.isSuccess()) {
                                        getMvpView().successRes(signUpResponse);
                                    } else {
                                        // Error text is picked in order: the top-level msg, then
                                        // the msg of the first errors entry, then a fixed string.
                                        // For example, msg "" with errors [{msg "Email taken"}]
                                        // gives onError("Email taken").
                                        if (!TextUtils.isEmpty(signUpResponse.getMsg())) {
                                            getMvpView().onError(signUpResponse.getMsg());
                                        }else if (!signUpResponse.getErrors().isEmpty() && signUpResponse.getErrors().get(0) != null && !TextUtils.isEmpty(signUpResponse.getErrors().get(0).getMsg())) {
                                            getMvpView().onError(signUpResponse.getErrors().get(0).getMsg());
                                        }else{
                                            getMvpView().onError("Server Response Error!");
                                        }
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // Failures are printed to the stack trace; an attached view gets
                        // hideLoading and a connection error.
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                            throwable.printStackTrace();
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                getMvpView().onError(R.string.connection_error);
                            }
                        }
                    }));
        } else
            getMvpView().onError(R.string.connection_error);
    }
    @Override
    public void hitCountryListRequest(@ActivityContext Context context) {
        // Unlike hitRequest, no loading indicator is shown or hidden for the country list.
        if (NetworkUtils.isNetworkConnected(context)) {
            getCompositeDisposable().add(getDataManager()
                    .getCountryList()
                    .subscribeOn(getSchedulerProvider().network()) // "work" on the network scheduler
                    .observeOn(getSchedulerProvider().androidUI()) // "listen" on UIThread
                    .subscribe(new Consumer<CountryList>() {
                        @Override
                        public void accept(CountryList countryList) throws Exception {
                            if (isViewAttached()) {
                                if (countryList != null) {
                                    if (countryList.isSuccess()) {
                                        getMvpView().successCountryListRes(countryList);
                                    } else {
                                        // Same message precedence as the sign-up response:
                                        // top-level msg, then the first error entry, then the
                                        // fixed fallback.
                                        if (!TextUtils.isEmpty(countryList.getMsg())) {
                                            getMvpView().onError(countryList.getMsg());
                                        }else if (!countryList.getErrors().isEmpty() && countryList.getErrors().get(0) != null && !TextUtils.isEmpty(countryList.getErrors().get(0).getMsg())) {
                                            getMvpView().onError(countryList.getErrors().get(0).getMsg());
                                        }else{
                                            getMvpView().onError("Server Response Error!");
                                        }
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure the country-list request only prints the stack trace; the
                            // view receives no callback.
                            throwable.printStackTrace();
                        }
                    }));
        } else
            getMvpView().onError(R.string.connection_error);
    }



}
