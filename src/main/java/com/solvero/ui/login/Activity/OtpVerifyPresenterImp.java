/*
 * Runs four OTP network calls for a view: verifying a code, resending one, and the check and
 * resend steps for a phone-number change. Each call first checks connectivity through the passed
 * context, shows loading, and subscribes to a DataManager request that runs on the network
 * scheduler and delivers its result on the UI scheduler. Every subscription is added to the
 * CompositeDisposable held by the base presenter. A success result goes to the view's success
 * callback, a failed result becomes one error text taken from the response, and any thrown error
 * shows a fixed message. Without a connection no request is made and the view gets the
 * connection_error string resource.
 */
package com.solvero.ui.login.Activity;

import android.content.Context;
import android.text.TextUtils;

import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.data.api.response.ServerException;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Generic over the view type V, so any OtpVerifyInterface.View can be served; the view is reached
 * only through getMvpView from the base presenter.
 */
public class OtpVerifyPresenterImp<V extends OtpVerifyInterface.View> extends BasePresenterImp<V>
        implements OtpVerifyInterface.Presenter<V> {

    /**
     * Injected constructor; all three dependencies go to BasePresenterImp, and the methods below
     * read them back through getDataManager, getSchedulerProvider and getCompositeDisposable.
     */
    @Inject
    public OtpVerifyPresenterImp(DataManager dataManager,
                                 RxSchedulers schedulerProvider,
                                 CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    /**
     * Sends the caller's map to getVerifyOtpResult; this is the only one of the four requests that
     * adds the FCM token before sending.
     */
    @Override
    public void hitVerifyOtpRequest(@ActivityContext Context context,Map<String, String> mapQuery) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // This writes into the caller's map, so the caller sees the new key afterwards, and
            // any device_token already present is overwritten; the offline path leaves the map
            // untouched.
            mapQuery.put("device_token",getDataManager().getFcmToken());
            // Loading is shown before subscribing; the two handlers below hide it again, and the
            // result handler does so only while a view is attached.
            getMvpView().showLoading();
            // subscribeOn puts the request on the network scheduler and observeOn moves both
            // handlers to the Android UI thread, where the view calls are made; holding the
            // subscription in the shared CompositeDisposable means disposing that container
            // cancels this request.
            getCompositeDisposable().add(
                    getDataManager().getVerifyOtpResult(mapQuery)
                            .subscribeOn(getSchedulerProvider().network())
                            .observeOn(getSchedulerProvider().androidUI())
                            .subscribe(new Consumer<ResponseResult>() {
                                           @Override
                                           public void accept(ResponseResult responseResult) throws Exception {
                                               // If the view has detached by the time the result
                                               // arrives, the result is ignored entirely, including
                                               // hideLoading.
                                               if (isViewAttached()) {
                                                   getMvpView().hideLoading();
                                                   // A null result only hides loading: neither a
                                                   // success nor an error callback fires.
                                                   if (responseResult != null) {
                                                       // isSuccess alone picks between the success callback
                                                       // and the error-text chain; the response body is
                                                       // passed to the view unchanged.
                                                       if (responseResult.isSuccess()) {
                                                           getMvpView().successVerifyOtpRes(responseResult);
                                                       } else {
                                                           // The error text is picked in this order: the
                                                           // top-level message if it is non-empty, then the
                                                           // message of the first entry in the errors list, then
                                                           // the fixed fallback text.
                                                           if (!TextUtils.isEmpty(responseResult.getMsg()))
                                                               getMvpView().onError(responseResult.getMsg());
                                                           else if (responseResult.getErrors() != null && !responseResult.getErrors().isEmpty() && responseResult
                                                                   .getErrors().get(0) != null &&
                                                                   !TextUtils.isEmpty(responseResult
                                                                           .getErrors().get(0).getMsg())) {
                                                               // Example: msg is empty and errors holds one entry
                                                               // whose msg is "Invalid code", so the view shows
                                                               // "Invalid code"; if errors is empty or its first
                                                               // entry's msg is empty, the fixed text is shown
                                                               // instead.
                                                               getMvpView().onError(responseResult
                                                                       .getErrors().get(0).getMsg());
                                                           } else
                                                               getMvpView().onError("Server Response Error!");
                                                       }
                                                   }
                                               }
                                           }
                                       },
                                    new Consumer<Throwable>() {
                                        // A failure hides loading, prints the stack trace and
                                        // shows the generic error message.
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            getMvpView().hideLoading();
                                            // The stack trace only goes to standard error; the
                                            // view sees the same fixed text whatever the throwable
                                            // is, for example a timeout or a parse failure.
                                            throwable.printStackTrace();
                                            getMvpView().onError("Server Response Error!");
                                        }
                                    }));
        } else
            getMvpView().onError(R.string.connection_error);
    }

    /**
     * Same flow as hitVerifyOtpRequest, but against getResendOtpResult; the map is sent exactly as
     * given, and success is reported through successResendOtpRes.
     */
    @Override
    public void hitResendOtpRequest(@ActivityContext Context context,Map<String, String> mapQuery) {
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(
                    getDataManager().getResendOtpResult(mapQuery)
                            .subscribeOn(getSchedulerProvider().network())
                            .observeOn(getSchedulerProvider().androidUI())
                            .subscribe(new Consumer<ResponseResult>() {
                                           @Override
                                           public void accept(ResponseResult responseResult) throws Exception {
                                               // A detached view drops the result, including
                                               // hideLoading, just as in the verify flow.
                                               if (isViewAttached()) {
                                                   getMvpView().hideLoading();
                                                   if (responseResult != null) {
                                                       if (responseResult.isSuccess()) {
                                                           getMvpView().successResendOtpRes(responseResult);
                                                       } else {
                                                           // The error text is picked in the same order as in
                                                           // hitVerifyOtpRequest: the top-level msg, then the
                                                           // msg of the first errors entry, then the fixed
                                                           // text.
                                                           if (!TextUtils.isEmpty(responseResult.getMsg()))
                                                               getMvpView().onError(responseResult.getMsg());
                                                           else if (responseResult.getErrors() != null && !responseResult.getErrors().isEmpty() && responseResult
                                                                   .getErrors().get(0) != null &&
                                                                   !TextUtils.isEmpty(responseResult
                                                                           .getErrors().get(0).getMsg())) {
                                                               getMvpView().onError(responseResult
                                                                       .getErrors().get(0).getMsg());
                                                           } else
                                                               getMvpView().onError("Server Response Error!");
                                                       }
                                                   }
                                               }
                                           }
                                       },
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // Thrown errors end the same way as in the verify
                                            // flow: loading is hidden and the fixed text is shown.
                                            getMvpView().hideLoading();
                                            throwable.printStackTrace();
                                            getMvpView().onError("Server Response Error!");
                                        }
                                    }));
        } else
            getMvpView().onError(R.string.connection_error);
    }

    /**
     * Reads the stored access token straight from DataManager; it makes no network call and no
     * connectivity check.
     */
    @Override
    public String getToken(@ActivityContext Context context) {
        return getDataManager().getAccessToken();
    }

    /**
     * Phone-number-change variant of the verify flow: it sends the map through
     * DataManager.changePhoneNumberCheckOtp without adding device_token.
     */
    @Override
    public void changePhoneNumberCheckOtp(@ActivityContext Context context, HashMap<String, String> mapQuery) {
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(
                    getDataManager().changePhoneNumberCheckOtp(mapQuery)
                            .subscribeOn(getSchedulerProvider().network())
                            .observeOn(getSchedulerProvider().androidUI())
                            .subscribe(new Consumer<ResponseResult>() {
                                           @Override
                                           public void accept(ResponseResult responseResult) throws Exception {
                                               if (isViewAttached()) {
                                                   getMvpView().hideLoading();
                                                   if (responseResult != null) {
                                                       if (responseResult.isSuccess()) {
                                                           // This reuses successVerifyOtpRes, the same callback
                                                           // as hitVerifyOtpRequest, so the view cannot tell
                                                           // the two requests apart by the callback alone.
                                                           getMvpView().successVerifyOtpRes(responseResult);
                                                       } else {
                                                           if (!TextUtils.isEmpty(responseResult.getMsg()))
                                                               getMvpView().onError(responseResult.getMsg());
                                                           else if (responseResult.getErrors() != null && !responseResult.getErrors().isEmpty() && responseResult
                                                                   .getErrors().get(0) != null &&
                                                                   !TextUtils.isEmpty(responseResult
                                                                           .getErrors().get(0).getMsg())) {
                                                               getMvpView().onError(responseResult
                                                                       .getErrors().get(0).getMsg());
                                                           } else
                                                               getMvpView().onError("Server Response Error!");
                                                       }
                                                   }
                                               }
                                           }
                                       },
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            getMvpView().hideLoading();
                                            throwable.printStackTrace();
                                            getMvpView().onError("Server Response Error!");
                                        }
                                    }));
        } else
            getMvpView().onError(R.string.connection_error);
    }

    /**
     * Resend counterpart for a phone-number change; it sends the map unchanged to
     * changePhoneNumberResendOtp.
     */
    @Override
    public void changePhoneNumberResendOtp(@ActivityContext Context context, HashMap<String, String> mapQuery) {
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(
                    getDataManager().changePhoneNumberResendOtp(mapQuery)
                            .subscribeOn(getSchedulerProvider().network())
                            .observeOn(getSchedulerProvider().androidUI())
                            .subscribe(new Consumer<ResponseResult>() {
                                           @Override
                                           public void accept(ResponseResult responseResult) throws Exception {
                                               if (isViewAttached()) {
                                                   getMvpView().hideLoading();
                                                   if (responseResult != null) {
                                                       if (responseResult.isSuccess()) {
                                                           // This shares successResendOtpRes with
                                                           // hitResendOtpRequest.
                                                           getMvpView().successResendOtpRes(responseResult);
                                                       } else {
                                                           if (!TextUtils.isEmpty(responseResult.getMsg()))
                                                               getMvpView().onError(responseResult.getMsg());
                                                           else if (responseResult.getErrors() != null && !responseResult.getErrors().isEmpty() && responseResult
                                                                   .getErrors().get(0) != null &&
                                                                   !TextUtils.isEmpty(responseResult
                                                                           .getErrors().get(0).getMsg())) {
                                                               getMvpView().onError(responseResult
                                                                       .getErrors().get(0).getMsg());
                                                           } else
                                                               getMvpView().onError("Server Response Error!");
                                                       }
                                                   }
                                               }
                                           }
                                       },
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // Same ending as the other error handlers: loading is
                                            // hidden, the trace is printed and the fixed text is
                                            // shown.
                                            getMvpView().hideLoading();
                                            throwable.printStackTrace();
                                            getMvpView().onError("Server Response Error!");
                                        }
                                    }));
        } else
            getMvpView().onError(R.string.connection_error);
    }


}
